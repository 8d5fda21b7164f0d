package com.belvalor.dualexposerphoto;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class CompressResultCallback implements Handler.Callback {
    final SecondActivity activity;

    CompressResultCallback(SecondActivity secondActivity) {
        this.activity = secondActivity;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only what == 1 is success, and obj must then be a String path for PreviewActivity. Any
        // other value shows a short toast.
        if (message.what != 1) {
            Toast.makeText(this.activity.getApplicationContext(), "压缩图片失败", Toast.LENGTH_SHORT).show();
        } else {
            String path = (String) message.obj;
            Intent intent = new Intent(this.activity, PreviewActivity.class);
            intent.putExtra("path", path);
            this.activity.startActivity(intent);
        }
        // Returning true marks every message as handled.
        return true;
    }
}
