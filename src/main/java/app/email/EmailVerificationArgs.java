package app.email;

import android.os.Bundle;

/** The verification link's token handed to the email verification screen (emailVerificationToken), or null. */
public final class EmailVerificationArgs {
    public final String code;

    public EmailVerificationArgs(String code) {
        this.code = code;
    }

    public static EmailVerificationArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(EmailVerificationArgs.class.getClassLoader());
        return new EmailVerificationArgs(bundle.containsKey("emailVerificationToken") ? bundle.getString("emailVerificationToken") : null);
    }
}
