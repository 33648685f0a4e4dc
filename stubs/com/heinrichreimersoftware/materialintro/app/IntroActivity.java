/*
 * Intro stand-in (our own small intro screen, not the library): the intro activity under its real
 * name. It shows one slide at a time above a bar with a left button (back or skip), a
 * "Get started" button on the last slide and a next button (Next, then Done).
 */
package com.heinrichreimersoftware.materialintro.app;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.heinrichreimersoftware.materialintro.slide.SimpleSlide;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends Activity {
    /** The left button goes back a slide. */
    public static final int BUTTON_BACK_FUNCTION_BACK = 1;
    /** The left button skips to the last slide. */
    public static final int BUTTON_BACK_FUNCTION_SKIP = 2;
    /** The next button is refused on the last slide. */
    public static final int BUTTON_NEXT_FUNCTION_NEXT = 1;
    /** The next button finishes on the last slide. */
    public static final int BUTTON_NEXT_FUNCTION_NEXT_FINISH = 2;
    /** The "Get started" button takes the slide's colour on its text, not its background. */
    public static final int BUTTON_CTA_TINT_MODE_TEXT = 2;

    private final List<SimpleSlide> slides = new ArrayList<>();
    private boolean fullscreen;
    private int backFunction = BUTTON_BACK_FUNCTION_SKIP;
    private int nextFunction = BUTTON_NEXT_FUNCTION_NEXT_FINISH;
    private int ctaTintMode;
    private boolean leftShown = true;
    private boolean nextShown = true;
    private boolean getStartedShown;
    private OnNavigationBlockedListener listener;
    private int position = -1;

    private FrameLayout page;
    private LinearLayout bar;
    private Button left;
    private Button getStarted;
    private Button next;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (fullscreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        page = new FrameLayout(this);
        root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        left = button();
        getStarted = button();
        getStarted.setText("Get started");
        next = button();
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (backFunction == BUTTON_BACK_FUNCTION_SKIP) {
                    goToSlide(slides.size() - 1);
                } else if (position > 0) {
                    goToSlide(position - 1);
                } else {
                    refuse(-1);
                }
            }
        });
        getStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean last = position == slides.size() - 1;
                if (last && nextFunction == BUTTON_NEXT_FUNCTION_NEXT_FINISH) {
                    finish();
                } else if (!last) {
                    goToSlide(position + 1);
                } else {
                    refuse(1);
                }
            }
        });
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private Button button() {
        Button button = new Button(this);
        bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return button;
    }

    private void refuse(int direction) {
        if (listener != null) {
            listener.onNavigationBlocked(position, direction);
        }
    }

    /** Fullscreen, before super.onCreate. */
    public void setFullscreen(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /** Adds a slide; the first one shows at once. */
    public void addSlide(SimpleSlide slide) {
        slides.add(slide);
        if (position < 0) {
            goToSlide(0);
        } else {
            update();
        }
    }

    /** Sets the listener of refused moves. */
    public void addOnNavigationBlockedListener(OnNavigationBlockedListener listener) {
        this.listener = listener;
    }

    /** Whether a "Get started" button shows on the last slide. */
    public void setButtonCtaVisible(boolean shown) {
        getStartedShown = shown;
        update();
    }

    /** Whether the left button shows. */
    public void setButtonBackVisible(boolean shown) {
        leftShown = shown;
        update();
    }

    /** Whether the next button shows. */
    public void setButtonNextVisible(boolean shown) {
        nextShown = shown;
        update();
    }

    /** Where the "Get started" button takes the slide's colour. */
    public void setButtonCtaTintMode(int tintMode) {
        ctaTintMode = tintMode;
        update();
    }

    /** The left button's function. */
    public void setButtonBackFunction(int function) {
        backFunction = function;
        update();
    }

    /** The next button's function on the last slide. */
    public void setButtonNextFunction(int function) {
        nextFunction = function;
    }

    /** The slide at the position. */
    public SimpleSlide getSlide(int position) {
        return slides.get(position);
    }

    /** Shows the slide at the index. */
    private void goToSlide(int index) {
        position = index;
        SimpleSlide slide = slides.get(index);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.setPadding(48, 48, 48, 48);
        TextView title = new TextView(this);
        title.setText(slide.title);
        title.setTextSize(28);
        title.setTextColor(Color.WHITE);
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        ImageView image = new ImageView(this);
        image.setImageResource(slide.image);
        content.addView(image);
        TextView description = new TextView(this);
        description.setText(slide.description);
        description.setTextColor(Color.WHITE);
        content.addView(description);
        View pageView = content;
        if (slide.scrollable) {
            ScrollView scroll = new ScrollView(this);
            scroll.addView(content);
            pageView = scroll;
        }
        page.removeAllViews();
        page.addView(pageView);
        page.setBackgroundColor(getResources().getColor(slide.background));
        bar.setBackgroundColor(getResources().getColor(slide.backgroundDark));
        update();
    }

    private void update() {
        if (position < 0) {
            return;
        }
        boolean last = position == slides.size() - 1;
        left.setText(backFunction == BUTTON_BACK_FUNCTION_SKIP ? "Skip" : "Back");
        int tint = getResources().getColor(slides.get(position).background);
        boolean textTint = ctaTintMode == BUTTON_CTA_TINT_MODE_TEXT;
        getStarted.setTextColor(textTint ? tint : Color.WHITE);
        getStarted.setBackgroundColor(textTint ? Color.WHITE : tint);
        left.setVisibility(leftShown ? View.VISIBLE : View.INVISIBLE);
        getStarted.setVisibility(getStartedShown && last ? View.VISIBLE : View.GONE);
        next.setText(last ? "Done" : "Next");
        next.setVisibility(nextShown ? View.VISIBLE : View.INVISIBLE);
    }
}
