// Stand-in for CameraPreview's anonymous rotation callback (shrunk name): this$0 is its preview.
package com.journeyapps.barcodescanner;

public class a_2$c {
    public final CameraPreview this$0;

    public a_2$c(CameraPreview preview) {
        this.this$0 = preview;
    }
}
