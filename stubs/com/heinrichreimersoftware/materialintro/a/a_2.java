/*
 * Intro stand-in (our own small intro screen, not the library): the intro activity under its
 * decompiled name. It shows one slide at a time above a bar with a left button (back or skip), a
 * "Get started" button on the last slide and a next button (Next, then Done).
 */
package com.heinrichreimersoftware.materialintro.a;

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

import java.util.ArrayList;
import java.util.List;

public class a_2 extends Activity {
    /** Button functions: 2 enabled (skip, move on, finish), 1 disabled (back, refuse). */
    private static final int ENABLED = 2;

    private final List<com.heinrichreimersoftware.materialintro.b.c> slides = new ArrayList<>();
    private boolean fullscreen;
    private int leftFunction = ENABLED;
    private int nextFunction = ENABLED;
    private int finishFunction = ENABLED;
    private boolean leftShown = true;
    private boolean nextShown = true;
    private boolean getStartedShown;
    private c listener;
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
                if (leftFunction == ENABLED) {
                    g(slides.size() - 1);
                } else if (position > 0) {
                    g(position - 1);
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
                if (last && finishFunction == ENABLED) {
                    finish();
                } else if (!last && nextFunction == ENABLED) {
                    g(position + 1);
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
            listener.a(position, direction);
        }
    }

    /** Fullscreen, before super.onCreate. */
    public void a(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }

    /** Adds a slide; the first one shows at once. */
    public void a(com.heinrichreimersoftware.materialintro.b.c slide) {
        slides.add(slide);
        if (position < 0) {
            g(0);
        } else {
            update();
        }
    }

    /** Sets the listener of refused moves. */
    public void a(c listener) {
        this.listener = listener;
    }

    /** Whether a "Get started" button shows on the last slide. */
    public void b(boolean shown) {
        getStartedShown = shown;
        update();
    }

    /** Whether the left button shows. */
    public void c(boolean shown) {
        leftShown = shown;
        update();
    }

    /** Whether the next button shows. */
    public void d(boolean shown) {
        nextShown = shown;
        update();
    }

    /** The next button's function before the last slide. */
    public void d(int function) {
        nextFunction = function;
    }

    /** The left button's function: 2 skip to the last slide, 1 back. */
    public void e(int function) {
        leftFunction = function;
        update();
    }

    /** The next button's function on the last slide: 2 finishes. */
    public void f(int function) {
        finishFunction = function;
    }

    /** Shows the slide at the index. */
    public void g(int index) {
        position = index;
        com.heinrichreimersoftware.materialintro.b.c slide = slides.get(index);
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
        left.setText(leftFunction == ENABLED ? "Skip" : "Back");
        left.setVisibility(leftShown ? View.VISIBLE : View.INVISIBLE);
        getStarted.setVisibility(getStartedShown && last ? View.VISIBLE : View.GONE);
        next.setText(last ? "Done" : "Next");
        next.setVisibility(nextShown ? View.VISIBLE : View.INVISIBLE);
    }
}
