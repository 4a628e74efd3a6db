package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

/**
 * A screen that shows what the default event bus posts to it on one TextView. It receives events while it
 * is created; its device is the intent extra "deviceSerial".
 */
public class BaseEventActivity extends Activity {
    protected TextView textView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        textView = new TextView(this);
        setContentView(textView);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected boolean isOwnDevice(String deviceSerial) {
        return deviceSerial.equals(getIntent().getStringExtra("deviceSerial"));
    }

    protected void show(Object value) {
        textView.setText(String.valueOf(value));
    }
}
