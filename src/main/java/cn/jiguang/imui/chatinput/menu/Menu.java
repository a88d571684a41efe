package cn.jiguang.imui.chatinput.menu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which menu items the input bar shows left and right of the input box, by tag. Built with
 * newBuilder(): Menu.newBuilder().customize(true).setRight("send", "emoji").setLeft("add_menu").build()
 */
public class Menu {

    public static final String TAG_EMOJI = "emoji";
    public static final String TAG_SEND = "send";

    private final boolean customize;
    private final List<String> left;
    private final List<String> right;

    private Menu(Builder builder) {
        this.customize = builder.customize;
        this.left = builder.left;
        this.right = builder.right;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public boolean isCustomize() {
        return customize;
    }

    public List<String> getLeft() {
        return left;
    }

    public List<String> getRight() {
        return right;
    }

    public static class Builder {
        private boolean customize;
        private List<String> left = new ArrayList<>();
        private List<String> right = new ArrayList<>();

        public Builder customize(boolean customize) {
            this.customize = customize;
            return this;
        }

        public Builder setLeft(String... tags) {
            this.left = new ArrayList<>(Arrays.asList(tags));
            return this;
        }

        public Builder setRight(String... tags) {
            this.right = new ArrayList<>(Arrays.asList(tags));
            return this;
        }

        public Menu build() {
            return new Menu(this);
        }
    }
}
