// Stand-in for the shrunk FontRequestEmojiCompatConfig (its metadata loader b_2 is package-private
// in emoji2): c() runs the loader's load.
package androidx.emoji2.text;

public final class j_2 {
    private j_2() {}

    public static class b_2 {
        private final Runnable load;

        public b_2(Runnable load) {
            this.load = load;
        }

        public void c() {
            load.run();
        }
    }
}
