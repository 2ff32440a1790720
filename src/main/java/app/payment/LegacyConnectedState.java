/*
 * Connection state wrapping an Android NetworkInfo, with equality and hash code taken from that
 * object. Its IndexedModel index comes from the network type: wifi 1, mobile 2, ethernet 3,
 * anything else 4.
 */
package app.payment;

import android.net.NetworkInfo;

import app.util.NullSafeEquals;

public final class LegacyConnectedState extends IndexedModel {
   public final NetworkInfo networkInfo;

   public LegacyConnectedState(NetworkInfo networkInfo) {
      // getType is called before the field is set, so a null NetworkInfo throws here.
      super(indexOf(networkInfo.getType()));
      this.networkInfo = networkInfo;
   }

   /**
    * Codes follow ConnectivityManager: 0 mobile, 1 wifi, 9 ethernet; e.g. a wifi NetworkInfo gives
    * type 1 and index 1.
    */
   private static final int indexOf(int type) {
      byte index;
      switch(type) {
      case 0:
         index = 2;
         break;
      case 1:
         index = 1;
         break;
      case 9:
         index = 3;
         break;
      default:
         index = 4;
      }

      return index;
   }

   @Override
   public final String toString() {
      return SdkUtils.newStringBuilder("ConnectedLegacy(networkInfo=").append(this.networkInfo).append(')').toString();
   }

   @Override
   public final int hashCode() {
      return this.networkInfo.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof LegacyConnectedState) {
            LegacyConnectedState state = (LegacyConnectedState)other;
            if(NullSafeEquals.areEqual(this.networkInfo, state.networkInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
