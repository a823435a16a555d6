package com.dravora.cheatsforclashofclans;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.a.c;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;

public class Gems extends AppCompatActivity {
    SeekBar gemsSeekBar;
    SeekBar goldSeekBar;
    SeekBar experienceSeekBar;
    EditText usernameField;
    TextView gemsLabel;
    TextView goldLabel;
    TextView experienceLabel;
    Button generateButton;
    private StartAppAd startAppAd;
    private ProgressDialog progressDialog;
    private final Handler handler = new Handler();

    public Gems(){
        startAppAd = new StartAppAd(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gems);

        gemsSeekBar = findViewById(R.id.seekBarGe);
        goldSeekBar = findViewById(R.id.seekBarGo);
        experienceSeekBar = findViewById(R.id.seekBarEx);
        gemsLabel = findViewById(R.id.textViewGems);
        goldLabel = findViewById(R.id.textViewGold);
        experienceLabel = findViewById(R.id.textViewEx);
        usernameField = findViewById(R.id.editText);
        generateButton = findViewById(R.id.button_gen);

        gemsSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                gemsLabel.setText(String.valueOf(progress * 100000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
        goldSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                goldLabel.setText(String.valueOf(progress * 100000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
        experienceSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                experienceLabel.setText(String.valueOf(progress * 100000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {


            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });
        generateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if(isUsernameEmpty(usernameField)){
                    c.a_2 builder = new c.a_2(Gems.this);
                    // set dialog message
                    builder.b("Please enter username").a(false).a("OK", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            });
                    builder.b().show();
                }else{
                    progressDialog = ProgressDialog.show(Gems.this, "", "Starting, please wait...", true);
                    progressDialog.setMessage("Starting, please wait...");
                    progressDialog.setCancelable(false);
                    progressDialog.show();

                    //1
                    handler.postDelayed(
                            new Runnable() {
                                public void run() {
                                    progressDialog.setMessage("Connecting...");
                                    //2
                                    handler.postDelayed(
                                            new Runnable() {
                                                public void run() {
                                                    //3
                                                    handler.postDelayed(
                                                            new Runnable() {
                                                                public void run() {
                                                                    progressDialog.setMessage("Signing in...");
                                                                    //4
                                                                    handler.postDelayed(
                                                                            new Runnable() {
                                                                                public void run() {
                                                                                    progressDialog.setMessage("Authenticating username...");
                                                                                    //5
                                                                                    handler.postDelayed(
                                                                                            new Runnable() {
                                                                                                public void run() {
                                                                                                    progressDialog.setMessage("Success, please wait...");
                                                                                                    //6
                                                                                                    handler.postDelayed(
                                                                                                            new Runnable() {
                                                                                                                public void run() {
                                                                                                                    progressDialog.setMessage("Updating data on server...");
                                                                                                                    //7
                                                                                                                    handler.postDelayed(
                                                                                                                            new Runnable() {
                                                                                                                                public void run() {
                                                                                                                                    progressDialog.setMessage("Verifying...");
                                                                                                                                    //8
                                                                                                                                    handler.postDelayed(
                                                                                                                                            new Runnable() {
                                                                                                                                                public void run() {
                                                                                                                                                    progressDialog.setMessage("Success! your account is updated...");
                                                                                                                                                    //9
                                                                                                                                                    handler.postDelayed(
                                                                                                                                                            new Runnable() {
                                                                                                                                                                public void run() {
                                                                                                                                                                    progressDialog.dismiss();
                                                                                                                                                                    c.a_2 builder = new c.a_2(Gems.this);
                                                                                                                                                                    // set dialog message
                                                                                                                                                                    builder.a("Success!");
                                                                                                                                                                    builder.b("Please help by rating us with a nice comment")
                                                                                                                                                                            .a("Rate", new DialogInterface.OnClickListener() {
                                                                                                                                                                                public void onClick(DialogInterface dialog, int id) {
                                                                                                                                                                                    Uri uri = Uri.parse("market://details?id="+getPackageName());
                                                                                                                                                                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                                                                                                                                                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                                                                                                                                                                    try {

                                                                                                                                                                                        startActivity(intent);
                                                                                                                                                                                    } catch (ActivityNotFoundException e) {
                                                                                                                                                                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id="+getPackageName())));
                                                                                                                                                                                    }

                                                                                                                                                                                }
                                                                                                                                                                            })
                                                                                                                                                                            .b("No", new DialogInterface.OnClickListener() {
                                                                                                                                                                                public void onClick(DialogInterface dialog, int id) {
                                                                                                                                                                                    dialog.dismiss();
                                                                                                                                                                                }
                                                                                                                                                                            });
                                                                                                                                                                    builder.b().show();
                                                                                                                                                                }
                                                                                                                                                            },
                                                                                                                                                            2000);
                                                                                                                                                }
                                                                                                                                            },
                                                                                                                                            4000);

                                                                                                                                }
                                                                                                                            },
                                                                                                                            2000);

                                                                                                                }
                                                                                                            },
                                                                                                            3000);
                                                                                                }
                                                                                            },
                                                                                            2000);
                                                                                }
                                                                            },
                                                                            3000);
                                                                }
                                                            },
                                                            2000);
                                                }
                                            },
                                            3000);
                                }
                            },
                            2000);
                }
            }
        });

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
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

    private boolean isUsernameEmpty(EditText e) {
        return e.getText().toString().trim().length() == 0;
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
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

}
