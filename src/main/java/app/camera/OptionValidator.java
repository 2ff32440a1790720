/*
 * Capability record for a camera: exposure and zoom bounds, flash, focus and grid flags, and sets
 * of supported option values that start empty here. isValidOption accepts an option when it
 * appears in the set or values() list chosen by its exact runtime class.
 */
package app.camera;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import wj.j_2;
import wj.k_2;
import wj.l_2;
import wj.m_2;

public abstract class OptionValidator {
    public float exposureMax;
    public float exposureMin;
    public boolean hasFlash;
    public boolean hasFocus;
    public boolean hasGrid;
    public float zoomMax;
    public float zoomMin;
    public HashSet setA = new HashSet<>(5);
    public HashSet setB = new HashSet<>(2);
    public HashSet setC = new HashSet<>(4);
    public HashSet setD = new HashSet<>(2);
    public HashSet setE = new HashSet<>(15);
    public HashSet setF = new HashSet<>(5);
    public HashSet setG = new HashSet<>(4);
    public HashSet setH = new HashSet<>(3);
    public HashSet setI = new HashSet<>(2);
    public HashSet setJ = new HashSet<>(2);

    // looks the option up among the values allowed for its type; unknown types are never valid
    public final boolean isValidOption(wj.c_2 option) {
        Class cls = option.getClass();
        // Types mapped to values() accept any of their constants, while types mapped to setB,
        // setC, setD, setA or setI accept only what was added to that set, so an empty set rejects
        // all of them. Matching is by exact class, so an instance of a subclass of a listed type
        // falls through to the empty list and is rejected.
        return (cls.equals(wj.a_2.class) ? Arrays.asList(wj.a_2.values())
                : cls.equals(wj.e_2.class) ? Collections.unmodifiableSet(setB)
                : cls.equals(wj.f_2.class) ? Collections.unmodifiableSet(setC)
                : cls.equals(wj.g_2.class) ? Arrays.asList(wj.g_2.values())
                : cls.equals(wj.h_2.class) ? Collections.unmodifiableSet(setD)
                : cls.equals(wj.i_2.class) ? Arrays.asList(wj.i_2.values())
                : cls.equals(l_2.class) ? Arrays.asList(l_2.values())
                : cls.equals(wj.b_2.class) ? Arrays.asList(wj.b_2.values())
                : cls.equals(m_2.class) ? Collections.unmodifiableSet(setA)
                : cls.equals(wj.d_2.class) ? Arrays.asList(wj.d_2.values())
                : cls.equals(k_2.class) ? Arrays.asList(k_2.values())
                : cls.equals(j_2.class) ? Collections.unmodifiableSet(setI) : Collections.emptyList()).contains(option);
    }
}
