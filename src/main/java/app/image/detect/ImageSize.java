/*
 * Holds an image's width and height, each a float value paired with a unit string, in final
 * fields; both types' toString output nests, as in ImageSize{width=Dimension{value=...,
 * unit='...'}, height=...}.
 */
package app.image.detect;

public final class ImageSize {


    public final Dimension width;
    public final Dimension height;

    public ImageSize(Dimension width, Dimension height) {
        this.width = width;
        this.height = height;
    }

    public static final class Dimension {
        public final float value;
        /**
         * No unit is checked or normalized, and a null unit prints as null.
         */
        public final String unit;

        public Dimension(float value, String unit) {
            this.value = value;
            this.unit = unit;
        }

        @Override
        public String toString() {
            return "Dimension{" +
                    "value=" + value +
                    ", unit='" + unit + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "ImageSize{" +
                "width=" + width +
                ", height=" + height +
                '}';
    }
}
