package app.ui;

import android.net.Uri;

import com.bumptech.glide.load.model.LazyHeaderFactory;

/**
 * Builds the header from the URL on every call.
 */
public final class BearerAuthenticator implements LazyHeaderFactory {
  public final String url;
  public final CountryRepositoryHolder signer;

  public BearerAuthenticator(String url, CountryRepositoryHolder signer) {
    this.url = url;
    this.signer = signer;
  }

  // Signs the URL's encoded path and query and returns them as a bearer header value.
  @Override
  public final String buildHeader() {
    Uri uri = Uri.parse(url);
    // The path stays encoded while getQuery is decoded; a URL with no path yields the text "null".
    return "Bearer " + signer.getRepository().createToken(
            null,
            String.valueOf(uri.getEncodedPath()),
            uri.getQuery(),
            null
    );
  }
}
