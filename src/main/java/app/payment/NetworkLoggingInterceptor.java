/*
 * Interceptor that publishes a NetworkCallProperties record before and after every request it
 * passes down the chain. The first record has 1, a fresh random id, the URL and the method. The
 * second has 2, the same id, and either the response code with optional extra text or the
 * failure's stack trace.
 */
package app.payment;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

import jr.e0_2;
import jr.i0_2;
import jr.z_2;
import or.g_2;
import yq.q1_2;
import yq.r1_2;

public final class NetworkLoggingInterceptor implements z_2 {
    public final q1_2 stateLiveData;

    public NetworkLoggingInterceptor() {
        q1_2 mutableStateFlow = (q1_2) r1_2.a(null);
        this.stateLiveData = mutableStateFlow;
    }

    @Override
    public final i0_2 a(z_2.a_2 chain) throws IOException {
        e0_2 request = ((g_2) chain).f;
        String id = SdkUtils.randomUuid();
        this.stateLiveData.setValue(new NetworkCallProperties(1, id, request.b.j, request.c, null, null));
        try {
            i0_2 response = ((g_2) chain).c(request);
            q1_2 calls = this.stateLiveData;
            String url = request.b.j;
            String method = request.c;
            Integer code = response.e;
            // The extra text is response.g().g() only when response.d() returns false; otherwise
            // it is null.
            calls.setValue(new NetworkCallProperties(2, id, url, method, code, !response.d() ? response.g().g() : null));
            return response;
        } catch (IOException e) {
            q1_2 failedCalls = this.stateLiveData;
            String failedUrl = request.b.j;
            String failedMethod = request.c;
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            e.printStackTrace(printWriter);
            printWriter.flush();
            failedCalls.setValue(new NetworkCallProperties(2, id, failedUrl, failedMethod, null, stringWriter.toString()));
            // Rethrowing keeps the failure visible to the caller after it has been recorded.
            throw e;
        }
    }
}
