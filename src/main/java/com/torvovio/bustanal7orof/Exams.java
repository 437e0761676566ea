/*
 * Runs a twenty-question quiz screen where each question shows a text prompt, three picture
 * options and a number badge, and tapping an option plays that option's sound clip. onCreate
 * starts the banner ad request, wires all six buttons to this activity's onClick, styles the
 * prompt and loads question 1 through Question_To_Show. The three option players mp1 to mp3 are
 * state shared by the methods: only Question_To_Show creates them, stopAudio stops them, and
 * releaseAudio frees them before each reload and in onDestroy. The arrow buttons step ques_num by
 * one and reload the question, and the back button stops the clips and leaves for MainActivity
 * after a short delay.
 */
package com.torvovio.bustanal7orof;

import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * A single click listener serves all six buttons, so onClick tells them apart by view id rather
 * than each button having its own listener.
 */
public class Exams extends AppCompatActivity implements View.OnClickListener{

    /**
     * ques_1 to ques_3 are the answer options, whose images change per question; next_ques and
     * prev_ques step through questions, and go_back leaves the screen.
     */
    ImageButton go_back, next_ques, prev_ques, ques_1, ques_2, ques_3;
    /**
     * One player per option, in the same order as ques_1 to ques_3. Question_To_Show replaces all
     * three on every question change, so a reference held here is only valid until the next arrow
     * tap.
     */
    private MediaPlayer mp1, mp2, mp3;
    /**
     * Holds only the most recent click player, because each arrow or back tap creates a new one.
     * Every click player releases itself when its sound completes, so an older one that this field
     * no longer points to is still freed.
     */
    private MediaPlayer click_sound;
    /**
     * Banner view found in the layout. It is used only to send one ad request in onCreate.
     */
    private AdView mAdView;
    /**
     * Current question, kept between 1 and 20 because the arrow buttons are disabled at either
     * end. Any other value would leave the prompt and images unchanged.
     */
    int ques_num = 1;
    /**
     * Prompt text; onCreate makes its text size shrink uniformly to fit the view, so long prompts
     * need no manual size changes.
     */
    TextView ques_is;
    /**
     * Badge image showing the question number, set to num_1 through num_20 by Question_To_Show.
     */
    ImageView ques_star;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first so the activity is set up before the window and content
        // view are touched.
        super.onCreate(savedInstanceState);
        // Edge-to-edge is enabled before setContentView so the layout is inflated into a window
        // that already draws behind the system bars.
        EdgeToEdge.enable(this);
        // The layout must be set before any findViewById call below, or those lookups return null
        // and the later setOnClickListener calls fail.
        setContentView(R.layout.activity_exams);
        //AdMob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is left empty, so nothing waits for initialization and the
            // ad request below is sent straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
        // The banner must exist in activity_exams, because loadAd is called on the result without
        // a check.
        mAdView=findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // One request is built with default settings and loaded once per creation of this screen.
        mAdView.loadAd(adRequest);
        //AdMob
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        // Each option button gets its image later from Question_To_Show, so the layout only needs
        // to provide the views and their ids.
        ques_1 = findViewById(R.id.ques_1);
        ques_1.setOnClickListener(this);
        ques_2 = findViewById(R.id.ques_2);
        ques_2.setOnClickListener(this);
        ques_3 = findViewById(R.id.ques_3);
        ques_3.setOnClickListener(this);
        go_back = findViewById(R.id.go_back);
        go_back.setOnClickListener(this);
        next_ques = findViewById(R.id.next_ques);
        next_ques.setOnClickListener(this);
        prev_ques = findViewById(R.id.prev_ques);
        prev_ques.setOnClickListener(this);
        // The prompt and badge views are looked up before Question_To_Show runs, because every
        // branch writes to both.
        ques_is=findViewById(R.id.ques_is);
        ques_star=findViewById(R.id.ques_star);
        //TextView Auto adjustment
        TextViewCompat.setAutoSizeTextTypeWithDefaults(ques_is,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        //Type face
        Typeface tpFace = ResourcesCompat.getFont(this, R.font.cocon);
        // The font is applied only to the prompt; buttons and badge are images and have no text.
        ques_is.setTypeface(tpFace);
        //Call first question
        Question_To_Show();
    }

    @Override
    public void onClick(final View v) {
        // The cases match the six ids registered in onCreate; any other view id falls to the empty
        // default.
        switch(v.getId()){
            // Tapping an option toggles its clip. For example, if mp1 is playing, a tap pauses it
            // and the next tap resumes it from the same point, because pause keeps the position.
            // If mp2 was playing instead, mp1 starts and mp2 is paused, so only one clip is heard
            // at a time.
            case R.id.ques_1:
                if(mp1.isPlaying()){
                    mp1.pause();
                }else{
                    // The tapped clip is started before the others are paused. Both steps run in
                    // the same click handler on the main thread, so the order makes no audible
                    // difference.
                    mp1.start();
                    // Only a playing player is paused, because isPlaying is checked first and
                    // players that are idle are left alone.
                    if(mp2.isPlaying()){mp2.pause();}
                    if(mp3.isPlaying()){mp3.pause();}
                }
                break;
            // Same toggle rule as the first option, applied to mp2, with mp1 and mp3 paused when
            // mp2 starts.
            case R.id.ques_2:
                if(mp2.isPlaying()){
                    mp2.pause();
                }else{
                    mp2.start();
                    if(mp1.isPlaying()){mp1.pause();}
                    if(mp3.isPlaying()){mp3.pause();}
                }
                break;
            // Same toggle rule applied to mp3, with the other two paused when it starts.
            case R.id.ques_3:
                if(mp3.isPlaying()){
                    mp3.pause();
                }else{
                    mp3.start();
                    if(mp2.isPlaying()){mp2.pause();}
                    if(mp1.isPlaying()){mp1.pause();}
                }
                break;
            case R.id.prev_ques:
                // Stopped here, and released by Question_To_Show before it replaces mp1 to mp3.
                stopAudio();
                // A new player is made for each tap so that quick repeated taps can overlap their
                // click sounds instead of restarting one shared player.
                click_sound = MediaPlayer.create(this, R.raw.click);
                // The release on completion frees each click player without keeping it, which is
                // why click_sound can be overwritten on the next tap.
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                // prev_ques is disabled on question 1, so this never goes below 1. For example,
                // going from 2 to 1 runs the first branch, which disables prev again.
                ques_num-=1;
                // Reloading after the step replaces prompt, images, badge, clips and arrow states
                // in one call.
                Question_To_Show();
                break;
            case R.id.next_ques:
            // Clips are stopped before the step so that a clip from the old question does not keep
            // sounding after the question changes.
            stopAudio();
            click_sound = MediaPlayer.create(this, R.raw.click);
            click_sound.setOnCompletionListener(MediaPlayer::release);
            click_sound.start();
            // next_ques is disabled on question 20, so this never goes past 20. For example, going
            // from 19 to 20 runs the last branch, which disables next.
            ques_num+=1;
            Question_To_Show();
            break;
            case R.id.go_back:
                // Clips are stopped here because this screen is finished below. onDestroy
                // releases them.
                stopAudio();
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                // Disabling the button blocks a second tap during the 200 ms delay, which would
                // otherwise post a second navigation to MainActivity.
                go_back.setEnabled(false);
                // The delay gives the click sound time to start before the screen changes. The
                // Handler is created on the main thread here, so run executes there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent intent = new Intent(Exams.this, MainActivity.class);
                        startActivity(intent);
                        // The transition override is called right after startActivity, which is
                        // where it takes effect for this switch.
                        overridePendingTransition(R.anim.push_right_out, R.anim.push_right_in);
                        // Finishing removes this screen from the back stack, and its onDestroy
                        // then releases the three option players.
                        finish();
                    }
                },200);
                break;

            default:break;
        }
    }

    /**
     * Loads question ques_num: the prompt text, the three option images, the number badge, and a
     * new player for each option, releasing the previous question's. In every branch exactly one
     * player loads R.raw.yes and the other two load R.raw.no. The option that gets R.raw.yes
     * varies, e.g. option 2 on question 1 and option 3 on question 2. Prompt, images, badge and
     * clips must all be changed together when a question is edited.
     */
    private void Question_To_Show(){
        // The old players are released before new ones are assigned, because the assignments below
        // overwrite mp1 to mp3 and the old instances could not be freed afterwards. On the first
        // call from onCreate the fields are still null and releaseAudio does nothing.
        releaseAudio();
        //Use the question number to choose the question to show, from 1 to 20
        if (ques_num == 1){
            // Prompt strings are written as Unicode escapes, so the source file does not depend on
            // its text encoding. Edit them together with the images and clips of the same
            // question.
            ques_is.setText("\u0627\u0644\u0641\u0627\u0643\u0647\u0629 \u0627\u0644\u062a\u064a \u0627\u0633\u0645\u0647\u0627 \u0641\u064a\u0647 \u062d\u0631\u0641 \u0627\u0644\u0646\u0648\u0646 (\u0646) \u0647\u064a:");
            // Option images follow the naming ques_N_1 to ques_N_3, where N is the question number
            // and the suffix is the button position.
            ques_1.setImageResource(R.drawable.ques_1_1);
            ques_2.setImageResource(R.drawable.ques_1_2);
            ques_3.setImageResource(R.drawable.ques_1_3);
            ques_star.setImageResource(R.drawable.num_1);
            // The R.raw.yes player is created for option 2 here, so tapping the second image plays
            // the yes clip on question 1.
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            // Question 1 is the lower end of the range, so the back arrow is disabled to keep
            // ques_num at 1 or above.
            prev_ques.setEnabled(false);
            next_ques.setEnabled(true);
        } else if (ques_num == 2){ //2
            ques_is.setText("\u062c\u0627\u0621\u062a \u062d\u0631\u0643\u0629 \u0627\u0644\u0641\u062a\u062d\u0629 \u0639\u0644\u0649 \u062d\u0631\u0641 \u0627\u0644\u0638\u0627\u0621 (\u0638\u0640) \u0641\u064a \u0627\u0644\u0643\u0644\u0645\u0629:");
            ques_1.setImageResource(R.drawable.ques_2_1);
            ques_2.setImageResource(R.drawable.ques_2_2);
            ques_3.setImageResource(R.drawable.ques_2_3);
            ques_star.setImageResource(R.drawable.num_2);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.yes);
            // Each branch sets both arrow states, so they do not depend on the direction the user
            // came from. For example, stepping back from 20 to 19 enables next again.
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        } else if (ques_num == 3){ //3
            ques_is.setText("\u0623\u064a \u0645\u0646 \u0623\u0633\u0645\u0627\u0621 \u0627\u0644\u062d\u064a\u0648\u0627\u0646\u0627\u062a \u0627\u0644\u062a\u0627\u0644\u064a\u0629 \u0644\u0627 \u064a\u0648\u062c\u062f \u0641\u064a\u0647 \u062d\u0631\u0641 \u0627\u0644\u0641\u0627\u0621 (\u0641):");
            ques_1.setImageResource(R.drawable.ques_3_1);
            ques_2.setImageResource(R.drawable.ques_3_2);
            ques_3.setImageResource(R.drawable.ques_3_3);
            ques_star.setImageResource(R.drawable.num_3);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.yes);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 4){ //4
            ques_is.setText("\u0627\u0644\u062d\u0631\u0641 \u0627\u0644\u0646\u0627\u0642\u0635 \u0645\u0646 \u0627\u0644\u0643\u0644\u0645\u0627\u062a (\u0645\u064f\u062e\u0640...\u0640\u0640\u0627\u0631\u060c ...\u0640\u0644\u0641\u0627\u0632\u060c \u0628\u064d\u0640\u0646\u0640...) \u0647\u0648:");
            ques_1.setImageResource(R.drawable.ques_4_1);
            ques_2.setImageResource(R.drawable.ques_4_2);
            ques_3.setImageResource(R.drawable.ques_4_3);
            ques_star.setImageResource(R.drawable.num_4);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 5){ //5
            ques_is.setText("\u0623\u064a\u0651 \u0645\u0646 \u0627\u0644\u0623\u0633\u0645\u0627\u0621 \u0627\u0644\u062a\u0627\u0644\u064a\u0629 \u062c\u0627\u0621 \u062d\u0631\u0641 \u0627\u0644\u0633\u064a\u0646 (\u0633) \u0641\u064a \u0623\u0648\u0644 \u0627\u0644\u0643\u0644\u0645\u0629:");
            ques_1.setImageResource(R.drawable.ques_5_1);
            ques_2.setImageResource(R.drawable.ques_5_2);
            ques_3.setImageResource(R.drawable.ques_5_3);
            ques_star.setImageResource(R.drawable.num_5);
            mp1 = MediaPlayer.create(this, R.raw.yes);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 6){ //6
            ques_is.setText("\u0627\u0644\u062d\u0631\u0641 \u0627\u0644\u0645\u062a\u0648\u0627\u062c\u062f \u0641\u064a \u0643\u0644 \u0627\u0644\u0623\u0644\u0648\u0627\u0646 \u0627\u0644\u062a\u0627\u0644\u064a\u0629 (\u0623\u062d\u0645\u0631\u060c \u0623\u062e\u0636\u0631\u060c \u0623\u0632\u0631\u0642\u060c \u0623\u0635\u0641\u0631) \u0647\u0648:");
            ques_1.setImageResource(R.drawable.ques_6_1);
            ques_2.setImageResource(R.drawable.ques_6_2);
            ques_3.setImageResource(R.drawable.ques_6_3);
            ques_star.setImageResource(R.drawable.num_6);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.yes);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 7){ //7
            ques_is.setText("\u0627\u0644\u0625\u0633\u0645 \u0627\u0644\u0630\u064a \u0641\u064a\u0647 \u062d\u0631\u0641 \u0627\u0644\u062d\u0627\u0621 (\u062d) \u0648\u062d\u0631\u0641 \u0627\u0644\u0645\u064a\u0645 (\u0645) \u0648\u0645\u062f \u0628\u0627\u0644\u064a\u0627\u0621 \u0648\u062d\u0631\u0643\u0629 \u0627\u0644\u0641\u062a\u062d\u0629 \u0645\u0639\u0627\u064b \u0647\u0648:");
            ques_1.setImageResource(R.drawable.ques_7_1);
            ques_2.setImageResource(R.drawable.ques_7_2);
            ques_3.setImageResource(R.drawable.ques_7_3);
            ques_star.setImageResource(R.drawable.num_7);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 8){ //8
            ques_is.setText("\u0627\u0644\u0643\u0644\u0645\u0629 \u0627\u0644\u062a\u064a \u0648\u0631\u062f \u0641\u064a\u0647\u0627 \u0627\u0644\u0645\u062f \u0628\u0627\u0644\u064a\u0627\u0621 \u0648\u0627\u0644\u0645\u062f \u0628\u0627\u0644\u0623\u0644\u0641 \u0645\u0639\u0627\u064b \u0647\u064a:");
            ques_1.setImageResource(R.drawable.ques_8_1);
            ques_2.setImageResource(R.drawable.ques_8_2);
            ques_3.setImageResource(R.drawable.ques_8_3);
            ques_star.setImageResource(R.drawable.num_8);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 9){ //9
            ques_is.setText("\u0623\u064a \u0645\u062c\u0645\u0648\u0639\u0629 \u0645\u0646 \u0627\u0644\u0623\u0633\u0645\u0627\u0621 \u0627\u0644\u062a\u0627\u0644\u064a\u0629 \u062c\u0627\u0621 \u0641\u064a\u0647\u0627 \u0627\u0644\u0645\u062f \u0628\u0627\u0644\u064a\u0627\u0621:");
            ques_1.setImageResource(R.drawable.ques_9_1);
            ques_2.setImageResource(R.drawable.ques_9_2);
            ques_3.setImageResource(R.drawable.ques_9_3);
            ques_star.setImageResource(R.drawable.num_9);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.yes);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 10){ //10
            ques_is.setText("\u0627\u0644\u062d\u0631\u0641 \u0627\u0644\u0646\u0627\u0642\u0635 \u0645\u0646 \u0627\u0644\u0623\u0633\u0645\u0627\u0621 (\u0648\u064e\u0644\u064a\u0640... \u060c \u0639\u064b\u0640\u0640...\u0646\u0627\u0646\u060c \u0645\u064f\u0647\u0646\u0651\u0640...) \u0647\u0648:");
            ques_1.setImageResource(R.drawable.ques_10_1);
            ques_2.setImageResource(R.drawable.ques_10_2);
            ques_3.setImageResource(R.drawable.ques_10_3);
            ques_star.setImageResource(R.drawable.num_10);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.yes);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 11){ //11
            ques_is.setText("\u0627\u0644\u0632\u0648\u062c\u0627\u0646 (\u0628\u0627\u0633\u0645 \u0648\u0633\u0645\u0627\u062d) \u0648\u0627\u0644\u0637\u0641\u0644\u062a\u0627\u0646 (\u0633\u0627\u0631\u0629 \u0648\u0633\u0644\u0645\u0649)\u060c \u064a\u0634\u062a\u0631\u0643 \u0628\u0647\u0645 \u062c\u0645\u064a\u0639\u0627\u064b \u0627\u0644\u062d\u0631\u0641:");
            ques_1.setImageResource(R.drawable.ques_11_1);
            ques_2.setImageResource(R.drawable.ques_11_2);
            ques_3.setImageResource(R.drawable.ques_11_3);
            ques_star.setImageResource(R.drawable.num_11);
            mp1 = MediaPlayer.create(this, R.raw.yes);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 12){ //12
            ques_is.setText("\u0627\u0644\u0643\u0644\u0645\u0629 \u0627\u0644\u062a\u064a \u0623\u062d\u0631\u0641\u0647\u0627 \u0645\u062a\u0648\u0627\u062c\u062f\u0629 \u0636\u0645\u0646 \u0645\u062c\u0645\u0648\u0639\u0629 \u0627\u0644\u0623\u062d\u0631\u0641 \u0627\u0644\u062a\u0627\u0644\u064a\u0629 (\u0642\u060c \u0645\u060c \u063a\u060c \u0631\u060c \u0641\u060c \u0627\u060c \u062f\u060c \u062d) \u0647\u064a:");
            ques_1.setImageResource(R.drawable.ques_12_1);
            ques_2.setImageResource(R.drawable.ques_12_2);
            ques_3.setImageResource(R.drawable.ques_12_3);
            ques_star.setImageResource(R.drawable.num_12);
            mp1 = MediaPlayer.create(this, R.raw.yes);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 13){ //13
            ques_is.setText("\u0627\u0644\u0646\u0628\u0627\u062a \u0627\u0644\u0630\u064a \u0643\u0627\u0641\u0629 \u0623\u062d\u0631\u0641 \u0627\u0633\u0645\u0647 \u0645\u062a\u0648\u0627\u062c\u062f\u0629 \u0636\u0645\u0646 \u0645\u062c\u0645\u0648\u0639\u0629 \u0627\u0644\u0623\u062d\u0631\u0641 \u0627\u0644\u062a\u0627\u0644\u064a\u0629 (\u0637\u060c \u062e\u060c \u0639\u060c \u0645\u060c \u0630\u060c \u0627\u060c \u0633) \u0647\u0648:");
            ques_1.setImageResource(R.drawable.ques_13_1);
            ques_2.setImageResource(R.drawable.ques_13_2);
            ques_3.setImageResource(R.drawable.ques_13_3);
            ques_star.setImageResource(R.drawable.num_13);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 13){ //13
            ques_is.setText("\u0627\u0644\u0646\u0628\u0627\u062a \u0627\u0644\u0630\u064a \u0643\u0627\u0641\u0629 \u0623\u062d\u0631\u0641 \u0627\u0633\u0645\u0647 \u0645\u062a\u0648\u0627\u062c\u062f\u0629 \u0636\u0645\u0646 \u0645\u062c\u0645\u0648\u0639\u0629 \u0627\u0644\u0623\u062d\u0631\u0641 \u0627\u0644\u062a\u0627\u0644\u064a\u0629 (\u0637\u060c \u062e\u060c \u0639\u060c \u0645\u060c \u0630\u060c \u0627\u060c \u0633) \u0647\u0648:");
            ques_1.setImageResource(R.drawable.ques_13_1);
            ques_2.setImageResource(R.drawable.ques_13_2);
            ques_3.setImageResource(R.drawable.ques_13_3);
            ques_star.setImageResource(R.drawable.num_13);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 14){ //14
            ques_is.setText("\u0627\u0644\u0625\u0633\u0645 \u0627\u0644\u0630\u064a \u0641\u064a\u0647 \u062d\u0631\u0641 \u0627\u0644\u0623\u0644\u0641 (\u0623) \u0641\u064a \u0623\u0648\u0644\u0647 \u0648\u0648\u0633\u0637\u0647 \u0648\u0622\u062e\u0631\u0647 \u0647\u0648:");
            ques_1.setImageResource(R.drawable.ques_14_1);
            ques_2.setImageResource(R.drawable.ques_14_2);
            ques_3.setImageResource(R.drawable.ques_14_3);
            ques_star.setImageResource(R.drawable.num_14);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.yes);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 15){ //15
            ques_is.setText("\u0627\u0644\u062d\u0631\u0641 \u0627\u0644\u0645\u0634\u062a\u0631\u0643 \u0648\u0627\u0644\u0645\u062a\u0648\u0627\u062c\u062f \u0641\u064a \u0627\u0644\u0623\u0633\u0645\u0627\u0621 (\u0639\u0644\u064a\u0651\u060c \u0639\u0645\u0651\u0627\u0631 \u060c \u0639\u0644\u0627 \u060c \u0639\u0628\u064a\u0631\u060c \u0648\u0639\u062f) \u0647\u0648:");
            ques_1.setImageResource(R.drawable.ques_15_1);
            ques_2.setImageResource(R.drawable.ques_15_2);
            ques_3.setImageResource(R.drawable.ques_15_3);
            ques_star.setImageResource(R.drawable.num_15);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 16){ //16
            ques_is.setText("\u0627\u0644\u0643\u0644\u0645\u0629 \u0627\u0644\u062a\u064a \u0641\u064a\u0647\u0627 \u062d\u0631\u0641 \u0627\u0644\u0644\u0627\u0645 (\u0644) \u0641\u064a \u0648\u0633\u0637\u0647\u0627 \u0648\u0622\u062e\u0631\u0647\u0627 \u0647\u064a:");
            ques_1.setImageResource(R.drawable.ques_16_1);
            ques_2.setImageResource(R.drawable.ques_16_2);
            ques_3.setImageResource(R.drawable.ques_16_3);
            ques_star.setImageResource(R.drawable.num_16);
            mp1 = MediaPlayer.create(this, R.raw.yes);
            mp2 = MediaPlayer.create(this, R.raw.no);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 17){ //17
            ques_is.setText("\u0627\u0644\u0643\u0644\u0645\u0629 \u0627\u0644\u062a\u064a \u062c\u0627\u0621 \u0641\u064a\u0647\u0627 \u062d\u0631\u0641 \u0627\u0644\u062a\u0627\u0621 (\u062a) \u0641\u064a \u0623\u0648\u0644\u0647\u0627 \u0648\u0622\u062e\u0631\u0647\u0627 \u0647\u064a:");
            ques_1.setImageResource(R.drawable.ques_17_1);
            ques_2.setImageResource(R.drawable.ques_17_2);
            ques_3.setImageResource(R.drawable.ques_17_3);
            ques_star.setImageResource(R.drawable.num_17);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 18){ //18
            ques_is.setText("\u0623\u0634\u0643\u0627\u0644 \u0627\u0644\u062d\u0631\u0648\u0641 \u0627\u0644\u062a\u0627\u0644\u064a\u0629 ( \u0640\u0640\u0641\u0640\u0640 \u060c \u0640\u0640\u0643\u0640\u0640 \u060c \u0640\u0640\u0636\u0640\u0640 \u060c \u0640\u0640\u0645\u0640\u0640 ) \u062a\u0623\u062a\u064a \u0641\u0642\u0637 \u0641\u064a:");
            ques_1.setImageResource(R.drawable.ques_18_1);
            ques_2.setImageResource(R.drawable.ques_18_2);
            ques_3.setImageResource(R.drawable.ques_18_3);
            ques_star.setImageResource(R.drawable.num_18);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 19){ //19
            ques_is.setText("\u0627\u0644\u062d\u0631\u0641 \u0627\u0644\u0645\u0643\u0645\u0644 \u0644\u0644\u062a\u0631\u062a\u064a\u0628 \u0627\u0644\u0647\u062c\u0627\u0626\u064a (\u0642 \u060c \u0643 \u060c \u0644 \u060c ... \u060c \u0646 \u060c \u0647\u0640 ) \u0647\u0648:");
            ques_1.setImageResource(R.drawable.ques_19_1);
            ques_2.setImageResource(R.drawable.ques_19_2);
            ques_3.setImageResource(R.drawable.ques_19_3);
            ques_star.setImageResource(R.drawable.num_19);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            next_ques.setEnabled(true);
        }else if (ques_num == 20){ //20
            ques_is.setText("\u0627\u062e\u062a\u0631 \u0627\u0644\u062d\u0631\u0641 \u0627\u0644\u0630\u064a \u0639\u0644\u064a\u0647 \u0627\u0644\u062d\u0631\u0643\u0629 \u0648\u0627\u0644\u062a\u064a \u062a\u0633\u0645\u0649 (\u0627\u0644\u0636\u0645\u0629):");
            ques_1.setImageResource(R.drawable.ques_20_1);
            ques_2.setImageResource(R.drawable.ques_20_2);
            ques_3.setImageResource(R.drawable.ques_20_3);
            ques_star.setImageResource(R.drawable.num_20);
            mp1 = MediaPlayer.create(this, R.raw.no);
            mp2 = MediaPlayer.create(this, R.raw.yes);
            mp3 = MediaPlayer.create(this, R.raw.no);
            prev_ques.setEnabled(true);
            // Question 20 is the upper end of the range, so the forward arrow is disabled to keep
            // ques_num at 20 or below.
            next_ques.setEnabled(false);
        }
    }

    //Stop any playing answer audio
    private void stopAudio(){
        // stop is used rather than pause because a stopped player is not replayed here. It is
        // always released soon after, either by Question_To_Show on an arrow tap or by onDestroy
        // after go_back finishes the screen.
        if (mp1.isPlaying()){
            mp1.stop();
        }
        if (mp2.isPlaying()){
            mp2.stop();
        }
        if (mp3.isPlaying()){
            mp3.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // The superclass is called first, then the three players of the current question are
        // freed. Click players are not handled here because each one releases itself when its
        // sound completes.
        super.onDestroy();
        releaseAudio();
    }

    //Release the answer players, before the next question's replace them or when the screen is gone
    private void releaseAudio(){
        // They are null only before the first question is loaded.
        if (mp1 != null){
            // Checking only mp1 is enough because every branch of Question_To_Show assigns all
            // three players together, so they are either all set or all still null.
            mp1.release();
            mp2.release();
            mp3.release();
        }
    }
}
