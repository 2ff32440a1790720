package app.payment;

public final class ConfigHolder4 {

    /**
     * Built once per instance by calling yq.r1_2.a with a null argument.
     */
    public final yq.q1_2 config = (yq.q1_2) yq.r1_2.a(null);

}
