/*
 * Intro stand-in (our own small intro screen, not the library): one slide and its builder under
 * their decompiled names.
 */
package com.heinrichreimersoftware.materialintro.b;

public class c {
    public final int title;
    public final String description;
    public final int image;
    public final int background;
    public final int backgroundDark;
    public final boolean scrollable;

    c(a_2 builder) {
        title = builder.title;
        description = builder.description;
        image = builder.image;
        background = builder.background;
        backgroundDark = builder.backgroundDark;
        scrollable = builder.scrollable;
    }

    public static class a_2 {
        private int title;
        private String description;
        private int image;
        private int background;
        private int backgroundDark;
        private boolean scrollable;

        /** Title string resource. */
        public a_2 c(int title) {
            this.title = title;
            return this;
        }

        /** Description text. */
        public a_2 a(String description) {
            this.description = description;
            return this;
        }

        /** Image drawable resource. */
        public a_2 d(int image) {
            this.image = image;
            return this;
        }

        /** Background colour resource. */
        public a_2 a(int background) {
            this.background = background;
            return this;
        }

        /** Darker colour resource, for the button bar. */
        public a_2 b(int backgroundDark) {
            this.backgroundDark = backgroundDark;
            return this;
        }

        /** Whether the page scrolls. */
        public a_2 a(boolean scrollable) {
            this.scrollable = scrollable;
            return this;
        }

        /** Builds the slide. */
        public c a() {
            return new c(this);
        }
    }
}
