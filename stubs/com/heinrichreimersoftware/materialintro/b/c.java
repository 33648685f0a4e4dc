/*
 * Intro stand-in (our own small intro screen, not the library): one slide and its builder under
 * their decompiled names.
 */
package com.heinrichreimersoftware.materialintro.b;

public class c {
    public int title;
    public String description;
    public int image;
    public int background;
    public int backgroundDark;
    public boolean scrollable;

    public static class a_2 {
        private final c slide = new c();

        /** Title string resource. */
        public a_2 c(int title) {
            slide.title = title;
            return this;
        }

        /** Description text. */
        public a_2 a(String description) {
            slide.description = description;
            return this;
        }

        /** Image drawable resource. */
        public a_2 d(int image) {
            slide.image = image;
            return this;
        }

        /** Background colour resource. */
        public a_2 a(int background) {
            slide.background = background;
            return this;
        }

        /** Darker colour resource, for the button bar. */
        public a_2 b(int backgroundDark) {
            slide.backgroundDark = backgroundDark;
            return this;
        }

        /** Whether the page scrolls. */
        public a_2 a(boolean scrollable) {
            slide.scrollable = scrollable;
            return this;
        }

        /** Builds the slide. */
        public c a() {
            return slide;
        }
    }
}
