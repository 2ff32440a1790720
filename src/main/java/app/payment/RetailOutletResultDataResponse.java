/*
 * Wraps one result list and compares, hashes and prints by that list; ContinuationStep kind 1
 * copies this list into a repository's item source.
 */
package app.payment;

import java.util.List;

import format.CollectionFormatter;
import app.util.NullSafeEquals;

public final class RetailOutletResultDataResponse implements PlainMarker {
  public static final JsonObjectDeserializer serializer = new JsonDeserializerFactory(8);
    public final List result;

  public RetailOutletResultDataResponse(List result) {
    this.result = result;
  }

    @Override
    public final String toString() {
    return CollectionFormatter.build(SdkUtils.toStringBuilder("RetailOutletResultDataResponse(result="), this.result, ')');
  }

    @Override
    public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof RetailOutletResultDataResponse)) {
      return false;
    }
    RetailOutletResultDataResponse retailOutletResultDataResponse = (RetailOutletResultDataResponse) obj;
    // Equal exactly when the two lists are equal, with nulls compared null-safely.
    return !NullSafeEquals.areEqual(this.result, retailOutletResultDataResponse.result) ? false : true;
  }

    @Override
    public final int hashCode() {
    // Unlike equals, a null list makes this throw NullPointerException.
    return this.result.hashCode();
  }
}
