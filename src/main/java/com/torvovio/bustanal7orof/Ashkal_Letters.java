/*
 * Shows one Arabic letter at a time: two word pictures with their labels, a picture of the letter,
 * a short story, and three sound players that speak each word and the letter. onCreate sets up the
 * ad banner, buttons, fonts and system bars, then reads the starting index letter_is from shared
 * preferences and calls Letter_Ashkal_Sounds. That method is the only place that turns letter_is
 * into text, images and players. onClick plays or pauses those players, moves letter_is one step
 * on the arrows, and on back opens the Ashkal screen. stopAudio and releaseAudio manage the three
 * shared players mp1, mp2 and mp3.
 */
package com.torvovio.bustanal7orof;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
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
 * One onClick serves all six buttons, because each button registers this activity as its listener
 * and the switch tells them apart by view id.
 */
public class Ashkal_Letters extends AppCompatActivity implements View.OnClickListener {
    /**
     * The first three buttons play audio: the first word, the second word and the letter itself.
     * The last three move between screens or letters.
     */
    ImageButton letter1_shakel, letter2_shakel, letter_shakel_name, go_back, next_letter, prev_letter;
    /**
     * Two labels for the example words and one for the story; Letter_Ashkal_Sounds rewrites all
     * three on each letter change.
     */
    TextView letter1_name, letter2_name, letter_story;
    /**
     * Letter_Ashkal_Sounds releases mp1, mp2 and mp3 and creates new ones each time the letter
     * changes. click_sound is created again on every arrow or back tap.
     */
    private MediaPlayer mp1, mp2, mp3, click_sound;
    /**
     * Banner ad view; it gets one request in onCreate and is not touched again.
     */
    private AdView mAdView;
    /**
     * Index of the letter on screen, from 1 for the first branch to 28 for the last. The arrows
     * change it by one, and Letter_Ashkal_Sounds disables prev at 1 and next at 28, so a start
     * inside 1..28 keeps it there.
     */
    int letter_is;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first so the activity is ready before edge-to-edge drawing is
        // enabled and the layout is inflated.
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        // The layout must be set before any findViewById below, or those lookups would return
        // null.
        setContentView(R.layout.activity_ashkal_letters);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so nothing waits for the SDK; the banner request
            // below is made straight away.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        mAdView = findViewById(R.id.adView);
        // A default request with no extra targeting options, loaded once per creation of the
        // activity.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //كاشفات الأزرار
        letter1_shakel = findViewById(R.id.letter1_shakel);
        // Each of the six buttons is wired to this activity; a button not registered here would do
        // nothing when tapped.
        letter1_shakel.setOnClickListener(this);
        letter2_shakel = findViewById(R.id.letter2_shakel);
        letter2_shakel.setOnClickListener(this);
        letter_shakel_name = findViewById(R.id.letter_shakel_name);
        letter_shakel_name.setOnClickListener(this);
        go_back = findViewById(R.id.go_back);
        go_back.setOnClickListener(this);
        next_letter = findViewById(R.id.next_letter);
        next_letter.setOnClickListener(this);
        prev_letter = findViewById(R.id.prev_letter);
        prev_letter.setOnClickListener(this);

        //كاشفات النصوص
        letter1_name = findViewById(R.id.letter1_name);
        letter2_name = findViewById(R.id.letter2_name);
        letter_story = findViewById(R.id.letter_story);
        //تثبيت مقاسات الخطوط
        TextViewCompat.setAutoSizeTextTypeWithDefaults(letter1_name, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        // Uniform auto-sizing lets the text shrink or grow to fit its view, which matters because
        // the words and stories differ a lot in length from letter to letter.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(letter2_name, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        TextViewCompat.setAutoSizeTextTypeWithDefaults(letter_story, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
        //تعيين الخطوط
        Typeface typeface = ResourcesCompat.getFont(this, R.font.cocon);
        // The same font object is shared by the three text views, loaded once above.
        letter1_name.setTypeface(typeface);
        letter2_name.setTypeface(typeface);
        letter_story.setTypeface(typeface);

        //تحميل رقم الحرف
        SharedPreferences prefs = getSharedPreferences("MySharedPref", MODE_PRIVATE);
        // The key is only read in this class, never written, so the starting letter comes from
        // elsewhere. If the key is absent the default 0 is used, which matches no branch in
        // Letter_Ashkal_Sounds.
        letter_is = prefs.getInt("letter_is",0);

        //أخفاء شريط التنقل
        View decorView = getWindow().getDecorView();
        // The two flags are OR-ed so both the navigation bar and the status bar are hidden with
        // one call.
        int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Applied once here; the system may bring the bars back after user interaction, and this
        // class does not set them again.
        decorView.setSystemUiVisibility(uiOptions);

        /// تحميل الأصوات
        Letter_Ashkal_Sounds();
    }

    @Override
    public void onClick(View view) {
        // Each case ends in break, so one tap runs only its own block.
        switch (view.getId()) {
            case R.id.go_back:
                // Any playing word or letter sound is stopped before leaving, so it does not keep
                // sounding over the next screen.
                stopAudio();
                // A new click player is made on each tap, and its completion listener releases it
                // when it finishes. The field only keeps the latest one.
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                // Disabling back stops a second tap from posting a second delayed launch during
                // the 200 ms wait.
                go_back.setEnabled(false);
                // The Handler is built on the main thread here, so the Runnable runs on the main
                // thread after about 200 ms, giving the click sound time to start before the
                // screen changes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The Ashkal screen is started, then given a right-push animation, and
                        // this activity is finished so it leaves the back stack and onDestroy
                        // releases the players.
                        Intent intent = new Intent(Ashkal_Letters.this, Ashkal.class);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_right_out,R.anim.push_right_in);
                        Ashkal_Letters.this.finish();
                    }
                }, 200);
                break;
            // Tapping a picture toggles its sound. If it is playing it pauses, keeping its place;
            // otherwise it starts or resumes and the other two are paused. So after a tap at most
            // one of the three plays. Example: mp2 playing, tap letter1_shakel: mp1 starts, mp2
            // pauses.
            case R.id.letter1_shakel:
                if (mp1.isPlaying()) {
                    mp1.pause();
                } else {
                    mp1.start();
                    if (mp2.isPlaying()) {
                        mp2.pause();
                    }
                    if (mp3.isPlaying()) {
                        mp3.pause();
                    }
                }
                break;
            // Same toggle as the first picture, with mp2 as the tapped player and mp1 and mp3
            // paused.
            case R.id.letter2_shakel:
                if (mp2.isPlaying()) {
                    mp2.pause();
                } else {
                    mp2.start();
                    if (mp1.isPlaying()) {
                        mp1.pause();
                    }
                    if (mp3.isPlaying()) {
                        mp3.pause();
                    }
                }
                break;
            // Same toggle for the letter picture, with mp3 as the tapped player and mp2 and mp1
            // paused.
            case R.id.letter_shakel_name:
                if (mp3.isPlaying()) {
                    mp3.pause();
                } else {
                    mp3.start();
                    if (mp2.isPlaying()) {
                        mp2.pause();
                    }
                    if (mp1.isPlaying()) {
                        mp1.pause();
                    }
                }
                break;
            case R.id.next_letter:
                // The old players are stopped here, and released by Letter_Ashkal_Sounds before
                // it replaces mp1, mp2 and mp3.
                stopAudio();
                // Click sound handled the same way as in the back case, one self-releasing player
                // per tap.
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                // Next is disabled on letter 28, so from the last letter this case cannot run.
                // From 5, for example, it moves to 6 and loads that letter's content.
                letter_is++;
                Letter_Ashkal_Sounds();
                break;
            case R.id.prev_letter:
                // Stopped players are released at the start of Letter_Ashkal_Sounds below, then
                // replaced.
                stopAudio();
                click_sound = MediaPlayer.create(this, R.raw.click);
                click_sound.setOnCompletionListener(MediaPlayer::release);
                click_sound.start();
                // Prev is disabled on letter 1, so this cannot take the index below 1 from a start
                // inside the range. For example, 6 becomes 5.
                letter_is--;
                Letter_Ashkal_Sounds();
                break;
        }
    }


    /**
     * Loads everything for the current letter_is. This sets the two word labels, the story, the
     * three pictures and the three players, and enables or disables the arrows. For example,
     * letter_is 2 loads the baa_batta, baa_battekh and baa resources, once the old players are
     * released. A value outside 1 to 28 matches no branch and leaves the views and arrows as they
     * were.
     */
    private void Letter_Ashkal_Sounds() {
        // The old players are released before any branch overwrites mp1, mp2 and mp3. Without
        // this, each letter change would leave three native players unreleased.
        releaseAudio();
        // Every branch follows the same order: two word labels, the story, the first-word picture,
        // the second-word picture, the letter picture, then the players for the first word, second
        // word and letter, then the arrow states.
        if (letter_is == 1) {
            letter1_name.setText("أرنــب");
            letter2_name.setText("أســـد");
            letter_story.setText("ذهب أنس وأسامة إلى حديقة الحيوانات، وشاهدا الأسد والأرنب والأفاعي الطويلة. جلس أنس وأسامة على مقعد أنيق، وأكلا أناناساً لذيذاً وطيباً، ثم عادا إلى المنزل سعيدين.");
            letter1_shakel.setImageResource(R.drawable.alef_arnab);
            letter2_shakel.setImageResource(R.drawable.alef_asad);
            letter_shakel_name.setImageResource(R.drawable.alef);
            // MediaPlayer.create returns a player that is already prepared, so onClick can call
            // start on it directly.
            mp1 = MediaPlayer.create(this, R.raw.alef_arnab);
            mp2 = MediaPlayer.create(this, R.raw.alef_asad);
            mp3 = MediaPlayer.create(this, R.raw.alef_sound);
            // The first letter has nothing before it, so only next is enabled.
            prev_letter.setEnabled(false);
            next_letter.setEnabled(true);
        } else if (letter_is == 2) {
            letter1_name.setText("بطـــة");
            letter2_name.setText("بطيــخ");
            letter_story.setText("تسكن بتول مع إبنها بهاء في بيت جميل ومرتب موجود بداخل بستان بديع، حيث هناك شجرة برتقال كبيرة وبركة ماء تسبح فيها البطة الأم مع بطاتها الصغار.");
            letter1_shakel.setImageResource(R.drawable.baa_batta);
            letter2_shakel.setImageResource(R.drawable.baa_battekh);
            letter_shakel_name.setImageResource(R.drawable.baa);
            mp1 = MediaPlayer.create(this, R.raw.baa_batta);
            mp2 = MediaPlayer.create(this, R.raw.baa_battekh);
            mp3 = MediaPlayer.create(this, R.raw.baa_sound);
            // Letters 2 to 27 enable both arrows, so a step from either end restores the arrow
            // that was disabled there.
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 3) {
            letter1_name.setText("تـــوت");
            letter2_name.setText("تمسـاح");
            letter_story.setText("والد تيماء وتميم فلاح نشيط ومتميز، عنده بستان جميل فيه أشجار تين وتفاح وتوت. تسلّق تميم شجرة التوت ينتظر أباه حتى ينتهي من قطف الثمرات والخيرات.");
            letter1_shakel.setImageResource(R.drawable.taa_toot);
            letter2_shakel.setImageResource(R.drawable.taa_temsa7);
            letter_shakel_name.setImageResource(R.drawable.taa);
            mp1 = MediaPlayer.create(this, R.raw.taa_toot);
            mp2 = MediaPlayer.create(this, R.raw.taa_temsa7);
            mp3 = MediaPlayer.create(this, R.raw.taa_sound);
            // Both arrows stay enabled for all middle letters, as in every branch from 2 to 27.
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 4) {
            letter1_name.setText("ثـــوم");
            letter2_name.setText("ثـــلج");
            letter_story.setText("دخلت ثـُريا وأخيها ثامر دكان حرف الثاء للألعاب، وهناك عثرت على ثور كبير وثعلب له فرو كثيف وجميل. اشترت ثـُريا عروسة بثوب أبيض ناصع كالثلج بثلاثة دنانير.");
            letter1_shakel.setImageResource(R.drawable.thaa_thawm);
            letter2_shakel.setImageResource(R.drawable.thaa_thalj);
            letter_shakel_name.setImageResource(R.drawable.thaa);
            mp1 = MediaPlayer.create(this, R.raw.thaa_thawm);
            mp2 = MediaPlayer.create(this, R.raw.thaa_thalj);
            mp3 = MediaPlayer.create(this, R.raw.thaa_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 5) {
            letter1_name.setText("جــزرة");
            letter2_name.setText("جـــرس");
            letter_story.setText("ذهب جلال وجليلة لزيارة الجد والجدة، حمل جلال جوزاً وجزراً للجدة، وحملت جليلة جبناً لذيذاً للجد، وقال الجد والجدة: أهلاً جلال الجدع وأهلاً جليلة الجميلة.");
            letter1_shakel.setImageResource(R.drawable.jeem_jazara);
            letter2_shakel.setImageResource(R.drawable.jeem_jaras);
            letter_shakel_name.setImageResource(R.drawable.jeem);
            mp1 = MediaPlayer.create(this, R.raw.jeem_jazara);
            mp2 = MediaPlayer.create(this, R.raw.jeem_jaras);
            mp3 = MediaPlayer.create(this, R.raw.jeem_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 6) {
            letter1_name.setText("حقيــبة");
            letter2_name.setText("حــــوت");
            letter_story.setText("ذهب حسّـان لعمه محمود الحدّاد ليصنع له حدوة من الحديد، لكي يضع الحدوة على حافر حصانه، فأصبح حصانه يركض جيداً. فقال حسّـان: شكراً يا عمي الحدّاد.");
            letter1_shakel.setImageResource(R.drawable.h7aa_h7aqiba);
            letter2_shakel.setImageResource(R.drawable.h7aa_h7oot);
            letter_shakel_name.setImageResource(R.drawable.h7aa);
            mp1 = MediaPlayer.create(this, R.raw.h7aa_h7aqiba);
            mp2 = MediaPlayer.create(this, R.raw.h7aa_h7oot);
            mp3 = MediaPlayer.create(this, R.raw.h7aa_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 7) {
            letter1_name.setText("خيــمة");
            letter2_name.setText("خبـــز");
            letter_story.setText("خالد وخولة يساعدان أمهمها دائماً في المطبخ، صنعت خولة سلطة الخس مع الخضار والخل، وخالد قام بتقطيع الخيار والخبز لها، وجهـّز صحن المخلل.");
            letter1_shakel.setImageResource(R.drawable.khaa_khaima);
            letter2_shakel.setImageResource(R.drawable.khaa_khobz);
            letter_shakel_name.setImageResource(R.drawable.khaa);
            mp1 = MediaPlayer.create(this, R.raw.khaa_khaima);
            mp2 = MediaPlayer.create(this, R.raw.khaa_khobz);
            mp3 = MediaPlayer.create(this, R.raw.khaa_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 8) {
            letter1_name.setText("دلـــو");
            letter2_name.setText("دودة");
            letter_story.setText("فادي ولد مؤدب، يحب الدراسة جداً، رسم فادي دائرة وكتب عليها: (دب، ديك، دجاجة، دراجة)، يلف فادي الدائرة باليد ليختار الكلمة.");
            letter1_shakel.setImageResource(R.drawable.daal_dalwo);
            letter2_shakel.setImageResource(R.drawable.daal_dooda);
            letter_shakel_name.setImageResource(R.drawable.daal);
            mp1 = MediaPlayer.create(this, R.raw.daal_dalwo);
            mp2 = MediaPlayer.create(this, R.raw.daal_dooda);
            mp3 = MediaPlayer.create(this, R.raw.daal_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 9) {
            letter1_name.setText("ذبـابة");
            letter2_name.setText("ذراع");
            letter_story.setText("ذهب ذياب مع والده إلى حقل الذرة، وشاهد بذور الذرة الصفراء كلون الذهب. أكل ذياب الذرة المشوي اللذيذ، ثم ذهب إلى منزله سعيداً مسروراً.");
            letter1_shakel.setImageResource(R.drawable.thaal_thobaba);
            letter2_shakel.setImageResource(R.drawable.thaal_theraa);
            letter_shakel_name.setImageResource(R.drawable.thaal);
            mp1 = MediaPlayer.create(this, R.raw.thaal_thobaba);
            mp2 = MediaPlayer.create(this, R.raw.thaal_theraa);
            mp3 = MediaPlayer.create(this, R.raw.thaal_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 10) {
            letter1_name.setText("رمــان");
            letter2_name.setText("ريــشة");
            letter_story.setText("في سباق لحرف الراء، وقف راضي وراتب ورياض وراما وروان وعمار. صفّر المدرّب فركض الجميع، وفاز راتب فصفق له الجميع ورفع راية النصر عالية مرفرفة.");
            letter1_shakel.setImageResource(R.drawable.raa_romman);
            letter2_shakel.setImageResource(R.drawable.raa_reesha);
            letter_shakel_name.setImageResource(R.drawable.raa);
            mp1 = MediaPlayer.create(this, R.raw.raa_romman);
            mp2 = MediaPlayer.create(this, R.raw.raa_reesha);
            mp3 = MediaPlayer.create(this, R.raw.raa_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 11) {
            letter1_name.setText("زجــاجة");
            letter2_name.setText("زرافــة");
            letter_story.setText("ذهب أبو زيد ونزار ومازن وحمزة في نزهة جميلة، وشاهدا زهوراً وأشجار الزيتون المُزهر، وتعلموا خلالها أن الزيت الصحي يخرج من هذا الزيتون الأخضر.");
            letter1_shakel.setImageResource(R.drawable.zaay_zojaj);
            letter2_shakel.setImageResource(R.drawable.zaay_zarafa);
            letter_shakel_name.setImageResource(R.drawable.zaay);
            mp1 = MediaPlayer.create(this, R.raw.zaay_zojaj);
            mp2 = MediaPlayer.create(this, R.raw.zaay_zarafa);
            mp3 = MediaPlayer.create(this, R.raw.zaay_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 12) {
            letter1_name.setText("سمــكة");
            letter2_name.setText("سيـــف");
            letter_story.setText("عند الساعة السادسة مساءاً، انطلق سباق السيارات السريعة، فكان في التنافس كل من سامح وباسم وأسامة ويوسف، وقد فاز الجميع بالتساوي في النقاط، فعمّت السعادة والابتسامة عليهم.");
            letter1_shakel.setImageResource(R.drawable.seen_samaka);
            letter2_shakel.setImageResource(R.drawable.seen_saif);
            letter_shakel_name.setImageResource(R.drawable.seen);
            mp1 = MediaPlayer.create(this, R.raw.seen_samaka);
            mp2 = MediaPlayer.create(this, R.raw.seen_saif);
            mp3 = MediaPlayer.create(this, R.raw.seen_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 13) {
            letter1_name.setText("شمسيــة");
            letter2_name.setText("شمــعة");
            letter_story.setText("وقف أشرف وشادي تحت أشعة الشمس المشرقة والحارقة، فانزعجا منها ثم اختبئا تحت الشجرة، فشاهدا عُشاً عليه شحروراً صغيراً عنده أمه تزقزق فرحاً.");
            letter1_shakel.setImageResource(R.drawable.sheen_shamsyah);
            letter2_shakel.setImageResource(R.drawable.sheen_sham3a);
            letter_shakel_name.setImageResource(R.drawable.sheen);
            mp1 = MediaPlayer.create(this, R.raw.sheen_shamsyah);
            mp2 = MediaPlayer.create(this, R.raw.sheen_sham3a);
            mp3 = MediaPlayer.create(this, R.raw.sheen_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 14) {
            letter1_name.setText("صابــون");
            letter2_name.setText("صقـــر");
            letter_story.setText("صنع أبو صالح صاروخاً وضع فيه صفّارةً وصوصاً صغيراً وحبة صنوبر وصورة ابنته صباح. ثم قال أبو صالح: انطلق أيها الصاروخ.");
            letter1_shakel.setImageResource(R.drawable.saad_saboon);
            letter2_shakel.setImageResource(R.drawable.saad_saqr);
            letter_shakel_name.setImageResource(R.drawable.saad);
            mp1 = MediaPlayer.create(this, R.raw.saad_saboon);
            mp2 = MediaPlayer.create(this, R.raw.saad_saqr);
            mp3 = MediaPlayer.create(this, R.raw.saad_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 15) {
            letter1_name.setText("ضفــدع");
            letter2_name.setText("ضـــرس");
            letter_story.setText("رأى ضرار والده ضاهر الضابط في الشرطة يضبط السير بكفائة تامة، فشكره وضمّه ضمّةً قويّةً وقال له والده: ضميرنا يحكمنا أن نعمل هكذا.");
            letter1_shakel.setImageResource(R.drawable.daad_dofga3);
            letter2_shakel.setImageResource(R.drawable.daad_ders);
            letter_shakel_name.setImageResource(R.drawable.daad);
            mp1 = MediaPlayer.create(this, R.raw.daad_dofga3);
            mp2 = MediaPlayer.create(this, R.raw.daad_ders);
            mp3 = MediaPlayer.create(this, R.raw.daad_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 16) {
            letter1_name.setText("طــاووس");
            letter2_name.setText("طبيــب");
            letter_story.setText("طلال وطارق وطلعت ثلاثة أخوة يعملون في تجارة فوط الأطفال، وهم طموحين جداً ويحبون السفر بالقطار أو الطائرة من قطر إلى آخر منذ أن كانوا أطفالاً.");
            letter1_shakel.setImageResource(R.drawable.t6aa_tawoos);
            letter2_shakel.setImageResource(R.drawable.t6aa_tabeeb);
            letter_shakel_name.setImageResource(R.drawable.t6aa);
            mp1 = MediaPlayer.create(this, R.raw.t6aa_tawoos);
            mp2 = MediaPlayer.create(this, R.raw.t6aa_tabeeb);
            mp3 = MediaPlayer.create(this, R.raw.t6aa_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 17) {
            letter1_name.setText("ظــــل");
            letter2_name.setText("ظـــفر");
            letter_story.setText("كتب عبد الظاهر رسالة إلى أخيه ظافر الذي يعيش في أبو ظبي، وقد وضع الرسالة في ظرف صغير عليه دبوس لامع حتى لا يضيع في الظلام.");
            letter1_shakel.setImageResource(R.drawable.zaa_zell);
            letter2_shakel.setImageResource(R.drawable.zaa_zefr);
            letter_shakel_name.setImageResource(R.drawable.zaa);
            mp1 = MediaPlayer.create(this, R.raw.zaa_zell);
            mp2 = MediaPlayer.create(this, R.raw.zaa_zefr);
            mp3 = MediaPlayer.create(this, R.raw.zaa_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 18) {
            letter1_name.setText("عنكبــوت");
            letter2_name.setText("علــــم");
            letter_story.setText("اتفق علي وعلاء وعادل وعماد على شراء هدية عيد ميلاد صديقهم نعيم، فأحضروا معهم الشموع والعصير وقالوا له: عيد ميلاد سعيد يا نعيم.");
            letter1_shakel.setImageResource(R.drawable.a3ain_3ankaboot);
            letter2_shakel.setImageResource(R.drawable.a3ain_3alam);
            letter_shakel_name.setImageResource(R.drawable.a3ain);
            mp1 = MediaPlayer.create(this, R.raw.a3ain_3ankaboot);
            mp2 = MediaPlayer.create(this, R.raw.a3ain_3alam);
            mp3 = MediaPlayer.create(this, R.raw.a3ain_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 19) {
            letter1_name.setText("غصـــن");
            letter2_name.setText("غــزال");
            letter_story.setText("قررت أم غسّـان أن تغسل في غسالتها الجديدة، وفجأة غابت الشمس وظهرت الغيوم، فقالت لابنتها غادة: سنكمل نشر الغسيل غداً إن شاء الله.");
            letter1_shakel.setImageResource(R.drawable.ghain_ghesn);
            letter2_shakel.setImageResource(R.drawable.ghain_ghazal);
            letter_shakel_name.setImageResource(R.drawable.ghain);
            mp1 = MediaPlayer.create(this, R.raw.ghain_ghesn);
            mp2 = MediaPlayer.create(this, R.raw.ghain_ghazal);
            mp3 = MediaPlayer.create(this, R.raw.ghain_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 20) {
            letter1_name.setText("فــــأر");
            letter2_name.setText("فراشــة");
            letter_story.setText("قام كل من فادي وفراس وعبد الرؤوف وفؤاد بزيارة جدهم أبو فريد، وتناولوا معه وجبة الفطور التي تحتوي على الفول والفلافل مع حساء الفطر اللذيذ.");
            letter1_shakel.setImageResource(R.drawable.faa_faar);
            letter2_shakel.setImageResource(R.drawable.faa_farasheh);
            letter_shakel_name.setImageResource(R.drawable.faa);
            mp1 = MediaPlayer.create(this, R.raw.faa_faar);
            mp2 = MediaPlayer.create(this, R.raw.faa_farasheh);
            mp3 = MediaPlayer.create(this, R.raw.faa_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 21) {
            letter1_name.setText("قلـــب");
            letter2_name.setText("قــارب");
            letter_story.setText("قام عبد القادر بالذهاب إلى بيت عمته راكباً القطار، فكان الطقس صافياً وقد شاهد قوس قزح في الطريق، وعندما غادر منزلها شاهد القمر متألقاً.");
            letter1_shakel.setImageResource(R.drawable.qaaf_qalb);
            letter2_shakel.setImageResource(R.drawable.qaaf_qareb);
            letter_shakel_name.setImageResource(R.drawable.qaaf);
            mp1 = MediaPlayer.create(this, R.raw.qaaf_qalb);
            mp2 = MediaPlayer.create(this, R.raw.qaaf_qareb);
            mp3 = MediaPlayer.create(this, R.raw.qaaf_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 22) {
            letter1_name.setText("كـــرة");
            letter2_name.setText("كلـــب");
            letter_story.setText("لعب كل من كمال وكامل ومالك وكوكب مع كلبهم كوكي، وبعد الإنتهاء ذهبوا إلى المنزل وجلس كل واحد منهم على الكرسي وأكلوا الكعك اللذيذ.");
            letter1_shakel.setImageResource(R.drawable.kaaf_kora);
            letter2_shakel.setImageResource(R.drawable.kaaf_kalb);
            letter_shakel_name.setImageResource(R.drawable.kaaf);
            mp1 = MediaPlayer.create(this, R.raw.kaaf_kora);
            mp2 = MediaPlayer.create(this, R.raw.kaaf_kalb);
            mp3 = MediaPlayer.create(this, R.raw.kaaf_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 23) {
            letter1_name.setText("لســان");
            letter2_name.setText("لعبــة");
            letter_story.setText("قام بلال بدراسة الحواس الخمس، وقد عدّها بشكل صحيح لزميلته لطيفة وقال لها: الحواس الخمس هي: (الشمّ - السمع - البصر - التذوّق - اللمس).");
            letter1_shakel.setImageResource(R.drawable.laam_lesan);
            letter2_shakel.setImageResource(R.drawable.laam_lo3ba);
            letter_shakel_name.setImageResource(R.drawable.laam);
            mp1 = MediaPlayer.create(this, R.raw.laam_lesan);
            mp2 = MediaPlayer.create(this, R.raw.laam_lo3ba);
            mp3 = MediaPlayer.create(this, R.raw.laam_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 24) {
            letter1_name.setText("مقـــص");
            letter2_name.setText("مـــوز");
            letter_story.setText("في عام الفيل ولد سيدنا محمد عليه الصلاة والسلام، أمه آمنة ومرضعته حليمة، عمه حمزة وكنيته أبو القاسم، هو خاتم الأنبياء والمرسلين.");
            letter1_shakel.setImageResource(R.drawable.meem_meqas);
            letter2_shakel.setImageResource(R.drawable.meem_mawz);
            letter_shakel_name.setImageResource(R.drawable.meem);
            mp1 = MediaPlayer.create(this, R.raw.meem_meqas);
            mp2 = MediaPlayer.create(this, R.raw.meem_mawz);
            mp3 = MediaPlayer.create(this, R.raw.meem_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 25) {
            letter1_name.setText("نحـــلة");
            letter2_name.setText("نمـــر");
            letter_story.setText("نزل نزيه مع ابن عمه فداء الدين إلى البستان، وكانوا ينظرون إلى النجوم المنيرة ليلاً، وهم يجلسون بجانب النار يستمعان للأناشيد الدينية.");
            letter1_shakel.setImageResource(R.drawable.noon_na7la);
            letter2_shakel.setImageResource(R.drawable.noon_namer);
            letter_shakel_name.setImageResource(R.drawable.noon);
            mp1 = MediaPlayer.create(this, R.raw.noon_na7la);
            mp2 = MediaPlayer.create(this, R.raw.noon_namer);
            mp3 = MediaPlayer.create(this, R.raw.noon_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 26) {
            letter1_name.setText("هاتــف");
            letter2_name.setText("هـــلال");
            letter_story.setText("ذهبت الصديقات هدى وهديل وهيام مع آبائهم هاني وهاشم وماهر إلى حديقة الطيور، حيث شاهدوا الهدهد الجميل والتقطوا معه صوراً تذكاريه.");
            letter1_shakel.setImageResource(R.drawable.haa_hatef);
            letter2_shakel.setImageResource(R.drawable.haa_helal);
            letter_shakel_name.setImageResource(R.drawable.haa);
            mp1 = MediaPlayer.create(this, R.raw.haa_hatef);
            mp2 = MediaPlayer.create(this, R.raw.haa_helal);
            mp3 = MediaPlayer.create(this, R.raw.haa_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 27) {
            letter1_name.setText("وجـــه");
            letter2_name.setText("وردة");
            letter_story.setText("ذهب وحيد ووليد لزيارة عمتهم وعد التي أنجبت طفلاً وسيماً وسمته وسام، وقد أحضروا لها ورداً وسلّة موز وباركوا لها بالمولود الجديد.");
            letter1_shakel.setImageResource(R.drawable.waaw_wajh);
            letter2_shakel.setImageResource(R.drawable.waaw_wardah);
            letter_shakel_name.setImageResource(R.drawable.waaw);
            mp1 = MediaPlayer.create(this, R.raw.waaw_wajh);
            mp2 = MediaPlayer.create(this, R.raw.waaw_wardah);
            mp3 = MediaPlayer.create(this, R.raw.waaw_sound);
            prev_letter.setEnabled(true);
            next_letter.setEnabled(true);
        } else if (letter_is == 28) {
            letter1_name.setText("يـــــد");
            letter2_name.setText("يمامــة");
            letter_story.setText("اتفق الأصدقاء يوسف ومجدي وإياد ويزن ومؤيد وخيري على لعب كرة اليد في الملعب السداسي، وانتهت اللعبة بفوز فريقهم الجيد.");
            letter1_shakel.setImageResource(R.drawable.yaa_yad);
            letter2_shakel.setImageResource(R.drawable.yaa_yamama);
            letter_shakel_name.setImageResource(R.drawable.yaa);
            mp1 = MediaPlayer.create(this, R.raw.yaa_yad);
            mp2 = MediaPlayer.create(this, R.raw.yaa_yamama);
            mp3 = MediaPlayer.create(this, R.raw.yaa_sound);
            prev_letter.setEnabled(true);
            // With next disabled here, the index cannot pass 28 by the arrows.
            next_letter.setEnabled(false);
        }
    }

    /**
     * Only players that are playing are stopped. A paused or finished player is left as it is; all
     * three are then released by Letter_Ashkal_Sounds or onDestroy.
     */
    private void stopAudio() {
        if (mp1.isPlaying()) {
            // A stopped player cannot start again without being prepared, so each call site
            // follows this with a replacement or a finish.
            mp1.stop();
        }
        if (mp2.isPlaying()) {
            mp2.stop();
        }
        if (mp3.isPlaying()) {
            mp3.stop();
        }
    }

    @Override
    protected void onDestroy() {
        // Player resources are freed when the activity is destroyed, which happens after back
        // finishes it or when the system ends it.
        super.onDestroy();
        releaseAudio();
    }

    /**
     * Releases the three players of the letter shown, before the next letter's replace them or
     * when the screen is gone. They are null only before the first letter is loaded.
     */
    private void releaseAudio() {
        // Checking only mp1 is enough because every branch of Letter_Ashkal_Sounds assigns all
        // three players together, so they are null or set as a group.
        if (mp1 != null) {
            mp1.release();
            mp2.release();
            mp3.release();
        }
    }
}
