package app.payment;

public final class SetterAction implements yq.g_2 {

    public final Object target;
    public final int kind;

    /**
     * kind 0 stores s as the token; any other kind pushes s to textChanges. target must be of the
     * matching type.
     */
    @Override
    public final Object a(Object s, cq.d_2 continuation) {

        switch (kind) {
            case 0:
                ((CheckoutViewModel) target).token = (String) s;
                return zp.z_2.a;

            default:

                ((InputFieldViewModel) target).textChanges.j((String) s);
                return zp.z_2.a;

        }

    }

    public SetterAction(Object target, int n) {
        this.kind = n;
        this.target = target;
    }
}
