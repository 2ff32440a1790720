/*
 * Presents a list whose slots may hold a String, a g_2 or a byte array as a list of Strings. Reads
 * through get, remove and set decode non-String slots with the u_2.a charset, and get may write
 * the decoded String back so later reads skip decoding. Mutators call d() before touching the
 * backing list, which the ArrayList constructor takes by reference; add and set accept only
 * Strings, while G appends a g_2 as-is.
 */
package ae;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class StringArrayList extends c_2 implements b0_2, RandomAccess {
    public final ArrayList list;

    static {
        StringArrayList stringArrayList = new StringArrayList(10);
        stringArrayList.a = false;
    }

    public StringArrayList(int i) {
        this.list = new ArrayList<>(i);
    }

    public StringArrayList(ArrayList<Object> arrayList) {
        this.list = arrayList;
    }

    /**
     * An empty g_2 gives "" without decoding; any object that is not a String or g_2 is cast to
     * byte[], so another type throws ClassCastException.
     */
    public static String asString(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof g_2) {
            g_2 data = (g_2) obj;
            Charset charset = u_2.a;
            return data.size() == 0 ? "" : data.u(charset);
        }
        byte[] bytes = (byte[]) obj;
        return new String(bytes, u_2.a);
    }

    @Override
    public final void G(g_2 data) {
        d();
        this.list.add(data);
        this.modCount++;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        d();
        this.list.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(size(), collection);
    }

    @Override
    public final void clear() {
        d();
        this.list.clear();
        this.modCount++;
    }

    // Decodes stored non-String elements and caches the decoded String when allowed.
    @Override
    public final Object get(int i) {
        Object obj = this.list.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof g_2) {
            g_2 data = (g_2) obj;
            Charset charset = u_2.a;
            String value = data.size() == 0 ? "" : data.u(charset);
            // The slot is overwritten only when data.i() is true; otherwise this g_2 is decoded
            // again on each get.
            if (data.i()) {
                this.list.set(i, value);
            }
            return value;
        }
        byte[] bytes = (byte[]) obj;
        String str = new String(bytes, u_2.a);
        // The byte array is replaced only when l1_2.a.b over its full range returns 0.
        if (l1_2.a.b(bytes, 0, bytes.length) == 0) {
            this.list.set(i, str);
        }
        return str;
    }

    @Override
    public final u_2.c_2 k(int i) {
        // Example: with 3 elements, k(10) returns a new list of capacity 10 holding those 3 raw
        // slots; k(2) throws.
        if (i >= size()) {
            ArrayList arrayList = new ArrayList(i);
            arrayList.addAll(this.list);
            return new StringArrayList(arrayList);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final List<?> l() {
        return Collections.unmodifiableList(this.list);
    }

    @Override
    public final b0_2 m() {
        if (this.a) {
            return new j1_2(this);
        }
        return this;
    }

    @Override
    public final Object n(int i) {
        return this.list.get(i);
    }

    @Override
    public final Object remove(int i) {
        d();
        Object remove = this.list.remove(i);
        this.modCount++;
        return asString(remove);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        d();
        return asString(this.list.set(i, str));
    }

    @Override
    public final int size() {
        return this.list.size();
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        d();
        if (collection instanceof b0_2) {
            // Another b0_2 hands over its raw slots, so its g_2 and byte-array elements are copied
            // undecoded.
            collection = ((b0_2) collection).l();
        }
        boolean addAll = this.list.addAll(i, collection);
        this.modCount++;
        return addAll;
    }
}
