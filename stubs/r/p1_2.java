// Stand-in for a camera2 library internal (shrunk name; camera-camera2 is not served): w(self) is
// a posted step of that class; it runs the task given to the instance, if any.
package r;

public class p1_2 {
    private final Runnable step;

    public p1_2(Runnable step) {
        this.step = step;
    }

    public static void w(p1_2 self) {
        if (self.step != null) self.step.run();
    }
}
