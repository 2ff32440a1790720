/*
 * Rebuilds each request that passes through the chain with headers for JSON content type, SDK
 * version, client kind and client token, then passes the rebuilt request on. The token is looked
 * up from the Koin scope on every call, so a changed session takes effect without recreating this
 * object.
 */
package app.payment;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.koin.core.scope.Scope;

public final class HeaderInterceptor implements jr.z_2 {
    public final Scope scope;

    public HeaderInterceptor(Scope scope) {
        this.scope = scope;
    }

    @Override
    public jr.i0_2 a(jr.z_2.a_2 chain) throws IOException {
        or.g_2 realChain = (or.g_2) chain;
        jr.e0_2 request = realChain.f;

        Objects.requireNonNull(request);
        new LinkedHashMap<>();
        jr.y_2 requestUrl = request.b;
        String method = request.c;
        jr.h0_2 body = request.e;
        Map extraHeaders;
        // Both branches yield a fresh mutable LinkedHashMap, so the original request's map is
        // never changed.
        if (request.f.isEmpty()) {
            extraHeaders = new LinkedHashMap<>();
        } else {
            Map src = request.f;
            extraHeaders = new LinkedHashMap<>(src);
        }

        jr.x_2.a_2 headersBuilder = request.d.h();
        String apiVersion = "2.16.0";
        // Resolved on every call. Koin throws if no SessionHolder is registered, and the header
        // gets whatever clientToken holds at that moment.
        String clientToken = ((SessionHolder) this.scope.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SessionHolder.class), null, null))
                .sessionConfig.clientToken;

        headersBuilder.a("Content-Type", "application/json");
        headersBuilder.a("Primer-SDK-Version", apiVersion);
        headersBuilder.a("Primer-SDK-Client", "ANDROID_NATIVE");
        headersBuilder.a("Primer-Client-Token", clientToken);

        // The url check runs after the headers are set but before the new request is built; a null
        // url ends in IllegalStateException with the message url == null.
        if (requestUrl == null) {
            throw new IllegalStateException("url == null".toString());
        }

        jr.x_2 headers = headersBuilder.d();

        byte[] bytes = kr.d_2.a;
        // An empty map becomes kotlin.collections.MapsKt.emptyMap(). Otherwise a copy is wrapped read-only, so later edits to
        // extraHeaders cannot reach the new request.
        Map unmodifiable =
                extraHeaders.isEmpty()
                        ? kotlin.collections.MapsKt.emptyMap()
                        : Collections.unmodifiableMap(new LinkedHashMap<>(extraHeaders));

        // The rebuilt request keeps the original url, method and body; only its headers and the
        // extra map are replaced.
        return realChain.c(new jr.e0_2(requestUrl, method, headers, body, unmodifiable));
    }
}
