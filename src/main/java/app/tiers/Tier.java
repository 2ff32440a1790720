/*
 * Defines a fixed table of 48 tiers. Each has outer and inner sizes and a StepGroup from which the
 * constructor derives a single weight. StepGroup supplies a base and one or two Step parts, and
 * each Step pairs a multiplier with an amount. Ids run 1 to 48 in array order, so tiers[id - 1]
 * has that id.
 */
package app.tiers;

public final class Tier {

    public final int id;
    public final int width;
    public final int height;
    public final int innerWidth;
    public final int innerHeight;
    public final StepGroup steps;
    /**
     * Derived in the constructor, never passed in; e.g. tier 1 has base 5 and Step(1, 3), so
     * weight = (5 + 3) * 1 = 8.
     */
    public final int weight;

    /**
     * steps must be non-null, since the weight loop reads steps.base and steps.parts at once.
     */
    public Tier(int id, int width, int height, int innerWidth, int innerHeight, StepGroup steps) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.innerWidth = innerWidth;
        this.innerHeight = innerHeight;
        this.steps = steps;
        // Each part adds its multiplier times (its amount plus the group's base).
        var w = 0;
        // The same base is added for every part, so a two-part group counts it twice: tier 24 gets
        // (62 + 156) * 8 + (62 + 155) * 2 = 1744 + 434 = 2178.
        var s = steps.base;
        for (var step : steps.parts) {
            w += (s + step.amount) * step.multiplier;
        }
        this.weight = w;
    }

    @Override
    public final String toString() {
        // Prints only the id, so two tiers with equal ids print alike whatever their sizes.
        return String.valueOf(id);
    }

    /**
     * The first 24 entries have equal width and height, and entries 25 to 48 are all taller than
     * wide. Each uses the one-part StepGroup except tier 24, which uses the two-part form.
     */
    public static final Tier[] tiers = new Tier[] {
        new Tier( 1,  10,  10,  8,  8,  new StepGroup( 5,   new Step( 1, 3  ))),
        new Tier( 2,  12,  12,  10, 10, new StepGroup( 7,   new Step( 1, 5  ))),
        new Tier( 3,  14,  14,  12, 12, new StepGroup( 10,  new Step( 1, 8  ))),
        new Tier( 4,  16,  16,  14, 14, new StepGroup( 12,  new Step( 1, 12 ))),
        new Tier( 5,  18,  18,  16, 16, new StepGroup( 14,  new Step( 1, 18 ))),
        new Tier( 6,  20,  20,  18, 18, new StepGroup( 18,  new Step( 1, 22 ))),
        new Tier( 7,  22,  22,  20, 20, new StepGroup( 20,  new Step( 1, 30 ))),
        new Tier( 8,  24,  24,  22, 22, new StepGroup( 24,  new Step( 1, 36 ))),
        new Tier( 9,  26,  26,  24, 24, new StepGroup( 28,  new Step( 1, 44 ))),
        new Tier( 10, 32,  32,  14, 14, new StepGroup( 36,  new Step( 1, 62 ))),
        new Tier( 11, 36,  36,  16, 16, new StepGroup( 42,  new Step( 1, 86 ))),
        new Tier( 12, 40,  40,  18, 18, new StepGroup( 48,  new Step( 1, 114))),
        new Tier( 13, 44,  44,  20, 20, new StepGroup( 56,  new Step( 1, 144))),
        new Tier( 14, 48,  48,  22, 22, new StepGroup( 68,  new Step( 1, 174))),
        new Tier( 15, 52,  52,  24, 24, new StepGroup( 42,  new Step( 2, 102))),
        new Tier( 16, 64,  64,  14, 14, new StepGroup( 56,  new Step( 2, 140))),
        new Tier( 17, 72,  72,  16, 16, new StepGroup( 36,  new Step( 4, 92) )),
        new Tier( 18, 80,  80,  18, 18, new StepGroup( 48,  new Step( 4, 114))),
        new Tier( 19, 88,  88,  20, 20, new StepGroup( 56,  new Step( 4, 144))),
        new Tier( 20, 96,  96,  22, 22, new StepGroup( 68,  new Step( 4, 174))),
        new Tier( 21, 104, 104, 24, 24, new StepGroup( 56,  new Step( 6, 136))),
        new Tier( 22, 120, 120, 18, 18, new StepGroup( 68,  new Step( 6, 175))),
        new Tier( 23, 132, 132, 20, 20, new StepGroup( 62,  new Step( 8, 163))),
        new Tier( 24, 144, 144, 22, 22, new StepGroup( new Step( 8, 156), new Step( 2, 155))),

        new Tier( 25,  8,  18, 6, 16, new StepGroup( 7,   new Step( 1, 5  ))),
        new Tier( 26,  8,  32, 6, 14, new StepGroup( 11,  new Step( 1, 10 ))),
        new Tier( 27,  12, 26, 10,24, new StepGroup( 14,  new Step( 1, 16 ))),
        new Tier( 28,  12, 36, 10,16, new StepGroup( 18,  new Step( 1, 22 ))),
        new Tier( 29,  16, 36, 14,16, new StepGroup( 24,  new Step( 1, 32 ))),
        new Tier( 30,  16, 48, 14,22, new StepGroup( 28,  new Step( 1, 49 ))),
        new Tier( 31,  8,  48, 6, 22, new StepGroup( 15,  new Step( 1, 18 ))),
        new Tier( 32,  8,  64, 6, 14, new StepGroup( 18,  new Step( 1, 24 ))),
        new Tier( 33,  8,  80, 6, 18, new StepGroup( 22,  new Step( 1, 32 ))),
        new Tier( 34,  8, 96, 6, 22, new StepGroup( 28,  new Step( 1, 38 ))),
        new Tier( 35,  8, 120,6, 18, new StepGroup( 32,  new Step( 1, 49 ))),
        new Tier( 36,  8, 144,6, 22, new StepGroup( 36,  new Step( 1, 63 ))),
        new Tier( 37,  12,64, 10,14, new StepGroup( 27,  new Step( 1, 43 ))),
        new Tier( 38,  12,88, 10,20, new StepGroup( 36,  new Step( 1, 64 ))),
        new Tier( 39,  16,64, 14,14, new StepGroup( 36,  new Step( 1, 62 ))),
        new Tier( 40,  20, 36, 18, 16,  new StepGroup(28, new Step( 1, 44) )),
        new Tier( 41,  20, 44, 18, 20,  new StepGroup(34, new Step( 1, 56) )),
        new Tier( 42,  20, 64, 18,14,   new StepGroup( 42,new Step( 1, 84 ))),
        new Tier( 43,  22, 48, 20,22,   new StepGroup( 38,new Step( 1, 72 ))),
        new Tier( 44,  24,48, 22, 22,new StepGroup( 41, new Step( 1, 80 ))),
        new Tier( 45,  24,64, 22,14, new StepGroup( 46, new Step( 1, 108 ))),
        new Tier( 46,  26,40, 24,18, new StepGroup( 38, new Step( 1, 70 ))),
        new Tier( 47,  26,48, 24,22, new StepGroup( 42, new Step( 1, 90))),
        new Tier( 48,  26,64, 24,14, new StepGroup( 50, new Step( 1, 118))),


    };

    /**
     * Base and parts are fixed at construction. The constructor chosen decides whether the caller
     * sets base or it is fixed at 62.
     */
    public static final class StepGroup {

        public final int base;
        public final Step[] parts;

        public StepGroup(int base, Step part) {
            this.base = base;
            parts = new Step[] { part };
        }

        /**
         * Sets base to 62 with no argument for it, so both of tier 24's parts are weighted with 62
         * added.
         */
        public StepGroup(Step part1, Step part2) {
            base = 62;
            parts = new Step[] { part1, part2 };
        }
    }

    public static final class Step {
        public final int amount;
        public final int multiplier;
        /**
         * Arguments come multiplier first, then amount. Step(2, 102) in tier 15 means amount 102
         * times 2, giving weight (42 + 102) * 2 = 288.
         */
        public Step(int multiplier, int amount) {
            this.multiplier = multiplier;
            this.amount = amount;
        }
    }
}
