/*
 * Receives a call's end: onFailure with the IOException, or onResponse with the wrapped response.
 * Each names the call it came from.
 */
package app.http;

import java.io.IOException;

public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response);
}
