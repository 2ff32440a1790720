package app.email;

import android.os.Bundle;

/** The code argument of the email verification screen (from the verification link), or null. */
public final class EmailVerificationArgs {
    public final String code;

    public EmailVerificationArgs(String code) {
        this.code = code;
    }

    public static EmailVerificationArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(EmailVerificationArgs.class.getClassLoader());
        return new EmailVerificationArgs(bundle.containsKey("code") ? bundle.getString("code") : null);
    }
}
