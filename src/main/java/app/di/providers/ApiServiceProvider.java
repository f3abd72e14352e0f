package app.di.providers;

import B9.z_2;
import api.ApiService;

public final class ApiServiceProvider implements W8.a_2 {

    /**
     * Static, so callers need no provider instance; the three arguments reach the shared factory
     * unchanged and in the same order.
     */
    public static ApiService createService(z_2 authService,
                                  V6.a_2 callAdapter,
                                  Hb.a_2 converterFactory) {
        return O8.c_2.d(ServiceFactory.instance.createService(
                authService, callAdapter, converterFactory));
    }
}
