// Stand-in for a checkout-SDK internal (no source in the tree): a dependency of LayoutDocumentSource
// that the tree only passes along.
package app.payment;

public interface FontMetrics {
}
