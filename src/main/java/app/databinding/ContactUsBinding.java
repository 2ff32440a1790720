package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The contact-us screen's binding as the dispatchers read it: [layoutRoot] (where messages are
 * shown), the send button [ivSend] and the progress [pbSend] shown in its place while sending.
 */
public abstract class ContactUsBinding implements ViewBinding {
  @NonNull
  public final View layoutRoot;

  @NonNull
  public final View ivSend;

  @NonNull
  public final View pbSend;

  protected ContactUsBinding(@NonNull View layoutRoot, @NonNull View ivSend, @NonNull View pbSend) {
    this.layoutRoot = layoutRoot;
    this.ivSend = ivSend;
    this.pbSend = pbSend;
  }
}
