package ui;

/** Type of BindingHost's static companion (it holds no state). */
public final class BindingHostMarker {
}
