// Stand-in for Forge's InputEvent, written from what this mod calls.
package net.minecraftforge.client.event;

public class InputEvent {
    public static class Key {
        private final int key, action;

        public Key(int key, int action) {
            this.key = key;
            this.action = action;
        }

        public int getKey() { return key; }

        public int getAction() { return action; }
    }
}
