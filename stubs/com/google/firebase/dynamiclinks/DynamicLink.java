// Stand-in for the Firebase Dynamic Links SDK (com.google.firebase:firebase-dynamic-links, not served by the registry).
// No link service here: the long link is built from the parameters (domain + "?link=" + encoded link + params),
// and the "short" link is that same long link.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class DynamicLink {
    private final Uri uri;

    DynamicLink(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public static final class Builder {
        private String domainUriPrefix;
        private Uri link;
        private AndroidParameters androidParameters;
        private IosParameters iosParameters;

        Builder() {
        }

        public Builder setDomainUriPrefix(String domainUriPrefix) {
            this.domainUriPrefix = domainUriPrefix;
            return this;
        }

        public Builder setLink(Uri link) {
            this.link = link;
            return this;
        }

        public Builder setAndroidParameters(AndroidParameters androidParameters) {
            this.androidParameters = androidParameters;
            return this;
        }

        public Builder setIosParameters(IosParameters iosParameters) {
            this.iosParameters = iosParameters;
            return this;
        }

        public DynamicLink buildDynamicLink() {
            if (domainUriPrefix == null || domainUriPrefix.isEmpty()) {
                throw new IllegalArgumentException("FDL domain is missing. Set with setDomainUriPrefix().");
            }
            String prefix = domainUriPrefix.startsWith("https://") || domainUriPrefix.startsWith("http://")
                    ? domainUriPrefix : "https://" + domainUriPrefix;
            StringBuilder sb = new StringBuilder(prefix).append("?link=")
                    .append(Uri.encode(link == null ? "" : link.toString()));
            if (androidParameters != null) {
                sb.append("&apn=").append(Uri.encode(androidParameters.packageName));
                if (androidParameters.fallbackUrl != null) {
                    sb.append("&afl=").append(Uri.encode(androidParameters.fallbackUrl.toString()));
                }
            }
            if (iosParameters != null) {
                sb.append("&ibi=").append(Uri.encode(iosParameters.bundleId));
            }
            return new DynamicLink(Uri.parse(sb.toString()));
        }

        /** The "short" link is the long link itself, in a completed task. */
        public Task<ShortDynamicLink> buildShortDynamicLink() {
            final Uri longLink;
            try {
                longLink = buildDynamicLink().getUri();
            } catch (RuntimeException e) {
                return Tasks.forException(e);
            }
            // The SDK asks the Dynamic Links service for a shortened link and a preview link; this
            // stub gives back the long link as the short link and null as the preview.
            return Tasks.forResult(new ShortDynamicLink() {
                @Override
                public Uri getShortLink() {
                    return longLink;
                }

                @Override
                public Uri getPreviewLink() {
                    return null;
                }
            });
        }
    }

    public static final class AndroidParameters {
        final String packageName;
        final Uri fallbackUrl;

        AndroidParameters(String packageName, Uri fallbackUrl) {
            this.packageName = packageName;
            this.fallbackUrl = fallbackUrl;
        }

        public static final class Builder {
            private final String packageName;
            private Uri fallbackUrl;

            public Builder(String packageName) {
                this.packageName = packageName;
            }

            public Builder setFallbackUrl(Uri fallbackUrl) {
                this.fallbackUrl = fallbackUrl;
                return this;
            }

            public AndroidParameters build() {
                return new AndroidParameters(packageName, fallbackUrl);
            }
        }
    }

    public static final class IosParameters {
        final String bundleId;

        IosParameters(String bundleId) {
            this.bundleId = bundleId;
        }

        public static final class Builder {
            private final String bundleId;

            public Builder(String bundleId) {
                this.bundleId = bundleId;
            }

            public IosParameters build() {
                return new IosParameters(bundleId);
            }
        }
    }
}
