/*
 * Contract for a panel that exposes its content view along with show and hide calls.
 */
package app.ui.panel;

import android.view.View;

public interface PanelView {

    View getContentView();

    void show();

    void hide();

}
