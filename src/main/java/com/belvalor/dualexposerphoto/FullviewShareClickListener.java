/*
 * Shares the saved image at AppConfig.imagePath with one messaging app whose package name is
 * hard-coded, along with the share text and store URL. It first looks up a launch intent for that
 * package and shows a short toast when there is none. The file goes out as a FileProvider content
 * URI under this app's provider authority. Failures are only printed.
 */
package com.belvalor.dualexposerphoto;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

class FullviewShareClickListener implements View.OnClickListener  {
    final Fullview_Activity activity;
    FullviewShareClickListener(Fullview_Activity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View arg) {
        try {
            // A null launch intent is taken to mean the target app is not installed.
            if (activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {

                try {
                    Intent intents = new Intent(Intent.ACTION_SEND);
                    intents.setType("image/*");
                    intents.setPackage("com.whatsapp");
                    File newFile = new File(AppConfig.imagePath);
                    // The authority must match the provider declared for the app; a file outside
                    // that provider's configured paths makes getUriForFile throw
                    // IllegalArgumentException, which the inner catch prints.
                    Uri contentUri = FileProvider.getUriForFile(activity.getApplicationContext(), "com.belvalor.dualexposerphoto" +
                            ".provider", newFile);
                    intents.putExtra(Intent.EXTRA_STREAM, contentUri);
                    intents.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText+" " + AppConfig.playStoreUrl);
                    intents.setType("image/jpeg");
                    activity.startActivity(intents);
                } catch (Exception n) {
                    n.printStackTrace();
                }
            } else {
                try {
                    Toast toast = Toast.makeText(activity.getApplicationContext(),
                            "WhatsApp not installed", Toast.LENGTH_SHORT);
                    toast.show();
                } catch (Exception n1) {
                    n1.printStackTrace();
                }
            }
        } catch (OutOfMemoryError e1) {
            e1.printStackTrace();
        }
        catch (ArrayIndexOutOfBoundsException a) {
            a.printStackTrace();
        }
        catch (ActivityNotFoundException e) { e.printStackTrace(); }
        catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (NullPointerException nil) {
            nil.printStackTrace();
        } catch (StackOverflowError st) {
            st.printStackTrace();
        } catch (IllegalArgumentException ill) {
            ill.printStackTrace();
        }

    }
}
