package app.network;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import timber.log.Timber;

/**
 * Adds a logging interceptor at the BASIC level (request line, response code and size) to the
 * given builder. Lines go to Timber.
 */
public final class BasicLogLevelSetup implements Runnable {
  private final OkHttpClient.Builder builder;

  public BasicLogLevelSetup(OkHttpClient.Builder builder) {
    this.builder = builder;
  }

  @Override
  public void run() {
    HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(message -> Timber.d(message));
    interceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
    builder.addInterceptor(interceptor);
  }
}
