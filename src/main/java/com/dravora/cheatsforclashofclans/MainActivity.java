package com.dravora.cheatsforclashofclans;

import a.a.a.a.c;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.flurry.android.FlurryAgent;
import com.revmob.RevMob;
import com.revmob.RevMobAdsListener;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;
import com.startapp.android.publish.model.AdPreferences;
import com.startapp.android.publish.splash.SplashConfig;
import com.startapp.android.publish.splash.SplashHideListener;

public class MainActivity extends AppCompatActivity {

    Button generateButton;
    TextView statusText;
    private StartAppAd startAppAd = new StartAppAd(this);
    private RevMob revMob;
    private VerificationTask verificationTask;
    RevMobAdsListener revMobListener = new RevMobAdsListener(){
        @Override
        public void onRevMobSessionIsStarted(){
        }

        @Override
        public void onRevMobSessionNotStarted(String message){
        }

        @Override
        public void onRevMobAdDisplayed(){
        }

        @Override
        public void onRevMobAdReceived(){
        }

        @Override
        public void onRevMobAdNotReceived(String message){
        }

        @Override
        public void onRevMobAdDismissed(){
        }

        @Override
        public void onRevMobAdClicked(){
        }
    };
    boolean compatible = false;
    String deviceModel = Build.MODEL;
    String deviceManufacturer = Build.MANUFACTURER;


    private class VerificationTask extends AsyncTask<Void, Void, Void> {

        private ProgressDialog progressDialog;

        public VerificationTask(MainActivity activity) {
            progressDialog = new ProgressDialog(activity);
        }

        @Override
        protected void onPreExecute() {
            progressDialog.setMessage("Verifying, please wait...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(Void... args) {
            simulateVerification();
            return null;
        }

        protected void onPostExecute(Void result) {
            showResult(result);
        }

        protected void showResult(Void result) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            statusText.setText("Success!\nYour "+deviceManufacturer+" device\nmodel: "+deviceModel+"\nis compatible!");
            compatible = true;
            generateButton.setBackgroundResource(R.drawable.button_generate);
        }

        protected Void simulateVerification(Void... args) {
            try {
                Thread.sleep(4000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c.a(this, new com.a.a.a_2());
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        revMob =RevMob.startWithListener(this, revMobListener);
        FlurryAgent.init(this, "YOUR_FLURRY_API_KEY");
        setContentView(R.layout.activity_main);

        FlurryAgent.onStartSession(this);

        StartAppAd.showSplash(this, savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.GLOOMY)
                        .setLogo(R.mipmap.ic_launcher)
                        .setOrientation(SplashConfig.Orientation.PORTRAIT),
                new AdPreferences(),
                new SplashHideListener() {
                    @Override
                    public void splashHidden() {

                    }
                });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        generateButton = findViewById(R.id.button);
        statusText = findViewById(R.id.textView2);
        statusText.setText(" ");

        generateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if(compatible != true){
                    verificationTask = new VerificationTask(MainActivity.this);
                    verificationTask.execute();
                }
                else{
                    revMob.showFullscreen(MainActivity.this, revMobListener);
                    Intent i = new Intent(MainActivity.this, Gems.class);
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startAppAd.showAd();
            startAppAd.loadAd();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        startAppAd.onPause();
    }

    @Override
    public void onBackPressed() {
        startAppAd.onBackPressed();
        FlurryAgent.logEvent("sttapp");
        super.onBackPressed();
    }

    @Override
    public void onStop()
    {
        super.onStop();
        FlurryAgent.onEndSession(this);
    }

    @Override
    public void onRestart()
    {
        super.onRestart();
        FlurryAgent.onStartSession(this);
    }

    @Override
    public void onDestroy()
    {
        if (verificationTask != null) {
            verificationTask.cancel(false);
            verificationTask.progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
