package frametest.com.myapplication.Utility;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.widget.ProgressBar;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import frametest.com.myapplication.ControllView.AlertInterface;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public class UtilityClass {

    private final Context context;

    public UtilityClass(Context context) {
        this.context = context;
    }

    /**
     * True when there is an active network and it is connected.
     */
    public boolean checkInternetConnection() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * The "Network Error!" dialog. Retry calls the activity's AlertInterface.alertinterface(), OK
     * finishes the activity. An empty msg is replaced by a default.
     */
    public void sweetAlert(Activity activity, String msg) {
        try {
            if (msg.isEmpty()) {
                msg = "Please Retry.";
            }
            AlertInterface alertInterface = (AlertInterface) activity;
            SweetAlertDialog dialog = new SweetAlertDialog(activity, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("Network Error!")
                    .setContentText(msg)
                    .setConfirmText("Retry")
                    .setCancelText("OK");
            dialog.setCancelable(false);
            dialog.setConfirmClickListener(sDialog -> {
                        sDialog.dismissWithAnimation();
                        alertInterface.alertinterface();
                    })
                    .setCancelClickListener(sDialog -> {
                        sDialog.dismissWithAnimation();
                        activity.finish();
                    })
                    .show();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * A dialog showing only a spinning ProgressBar. The caller shows and dismisses it.
     */
    public Dialog getProgressDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Whole days from startDate to endDate (negative when endDate is earlier).
     */
    public long daysBetween(Date startDate, Date endDate) {
        long different = endDate.getTime() - startDate.getTime();
        return TimeUnit.MILLISECONDS.toDays(different);
    }
}
