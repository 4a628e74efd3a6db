package com.hikvision.hikconnect.liveplay.base.page;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.greenrobot.eventbus.EventBus;

import unnamed.DeviceDeleteEvent;

/**
 * Base of the live-play pages: shows what the default event bus posts to the page on one TextView, and
 * closes the page when its device, the argument "deviceSerial", is deleted.
 */
public class LivePlayFragment extends Fragment {
    protected TextView textView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        textView = new TextView(getActivity());
        return textView;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(DeviceDeleteEvent event) {
        if (event.deviceSerial.equals(getArguments().getString("deviceSerial"))) {
            getActivity().finish();
        }
    }

    protected void show(Object value) {
        textView.setText(String.valueOf(value));
    }
}
