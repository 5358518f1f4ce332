package app.core;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

import tss.t.youtube.tv.MainActivity;

/**
 * OnContextAvailableListener chạy trước onCreate: ở lần gọi đầu tiên đánh dấu
 * MainActivity đã inject và lấy generated component.
 */
public final class ContextAvailableListener2 implements OnContextAvailableListener {

    public final MainActivity activity;

    public ContextAvailableListener2(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        MainActivity mainActivity = this.activity;
        // The injected flag limits this to the first call per activity instance. The cast throws
        // ClassCastException if the component is not a MainActivityComponent; getClass only forces
        // that cast.
        if (!mainActivity.injected) {
            mainActivity.injected = true;
            ((MainActivityComponent) mainActivity.generatedComponent()).getClass();
        }
    }
}
