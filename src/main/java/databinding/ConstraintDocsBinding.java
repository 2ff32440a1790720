/*
 * Holds the four views of one document-review row under a ConstraintLayout root: a gradient, a
 * nested RecyclerView and a title. It has no inflate or bind, so whoever builds it must find every
 * view first and pass each one to the public constructor.
 */
package databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding for layout kyc_review_item_docs; DocsItemInflater looks the views up. */
public final class ConstraintDocsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View gradient;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Stores the references as given; nothing here checks them against the layout.
   */
  public ConstraintDocsBinding(@NonNull ConstraintLayout rootView, @NonNull View gradient,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.gradient = gradient;
    this.recyclerView = recyclerView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
