// Stand-in for the game's ItemStack, written from what this mod calls.
package net.minecraft.world.item;

public class ItemStack {
    private final int count, maxDamage, damage;

    public ItemStack(int count, int maxDamage, int damage) {
        this.count = count;
        this.maxDamage = maxDamage;
        this.damage = damage;
    }

    public boolean m_41619_() { return count <= 0; }

    public boolean m_41763_() { return maxDamage > 0; }

    public int m_41776_() { return maxDamage; }

    public int m_41773_() { return damage; }
}
