package app.network;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import timber.log.Timber;

/**
 * Adds an interceptor that logs each outgoing request as a curl command line, body included, so
 * a request can be repeated from a shell. Lines go to Timber; the request itself is not changed.
 */
public final class CurlBodyLoggingSetup implements Runnable {
  private final OkHttpClient.Builder builder;

  public CurlBodyLoggingSetup(OkHttpClient.Builder builder) {
    this.builder = builder;
  }

  @Override
  public void run() {
    builder.addInterceptor(chain -> {
      Request request = chain.request();
      Timber.d(toCurl(request));
      return chain.proceed(request);
    });
  }

  static String toCurl(Request request) throws IOException {
    StringBuilder curl = new StringBuilder("curl -X ").append(request.method());
    Headers headers = request.headers();
    for (int i = 0; i < headers.size(); i++) {
      curl.append(" -H \"").append(headers.name(i)).append(": ").append(headers.value(i)).append('"');
    }
    RequestBody body = request.body();
    // A one-shot or duplex body can be written only once, so it is not read here.
    if (body != null && !body.isOneShot() && !body.isDuplex()) {
      MediaType contentType = body.contentType();
      if (contentType != null && headers.get("Content-Type") == null) {
        curl.append(" -H \"Content-Type: ").append(contentType).append('"');
      }
      Buffer buffer = new Buffer();
      body.writeTo(buffer);
      curl.append(" --data '").append(buffer.readUtf8().replace("'", "'\\''")).append('\'');
    }
    curl.append(" \"").append(request.url()).append('"');
    return curl.toString();
  }
}
