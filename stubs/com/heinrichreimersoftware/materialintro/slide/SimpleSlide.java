/*
 * Intro stand-in (our own small intro screen, not the library): one slide and its builder under
 * their real names.
 */
package com.heinrichreimersoftware.materialintro.slide;

public class SimpleSlide {
    public int title;
    public String description;
    public int image;
    public int background;
    public int backgroundDark;
    public boolean scrollable;

    public static class Builder {
        private final SimpleSlide slide = new SimpleSlide();

        /** Title string resource. */
        public Builder title(int title) {
            slide.title = title;
            return this;
        }

        /** Description text. */
        public Builder description(String description) {
            slide.description = description;
            return this;
        }

        /** Image drawable resource. */
        public Builder image(int image) {
            slide.image = image;
            return this;
        }

        /** Background colour resource. */
        public Builder background(int background) {
            slide.background = background;
            return this;
        }

        /** Darker colour resource, for the button bar. */
        public Builder backgroundDark(int backgroundDark) {
            slide.backgroundDark = backgroundDark;
            return this;
        }

        /** Whether the page scrolls. */
        public Builder scrollable(boolean scrollable) {
            slide.scrollable = scrollable;
            return this;
        }

        /** Builds the slide. */
        public SimpleSlide build() {
            return slide;
        }
    }
}
