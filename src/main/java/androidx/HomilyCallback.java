/*
 * Turns the reply to a homily request into a LiturgyObject.Result and shows it. OkHttp calls
 * onResponse on its own thread, so the result is posted to the main looper of the presenter's
 * context before view.showHomily runs. A failed call or a non-success status leaves the view
 * untouched, and so does a reply without a string "texto".
 */
package androidx;

import android.os.Handler;

import app.dorlaNo.objects.LiturgyObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/** Hands a good reply, {"texto": ...}, to the view's showHomily() on the main thread; leaves the others. */
public class HomilyCallback implements Callback {

    private final HomilyPresenter presenter;
    private final HomilyView view;

    public HomilyCallback(HomilyPresenter presenter, HomilyView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        e.printStackTrace();
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The response is closed on every path, including the early return for a non-success
        // status, which frees its connection.
        try (response) {
            if (!response.isSuccessful()) {
                return;
            }
            LiturgyObject.Result liturgy = new LiturgyObject.Result();
            // string() reads the whole body; getString throws JSONException when "texto" is
            // absent, and the catch below prints it.
            liturgy.texto = new JSONObject(response.body().string()).getString("texto");
            new Handler(presenter.context.getMainLooper()).post(() -> view.showHomily(liturgy));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
