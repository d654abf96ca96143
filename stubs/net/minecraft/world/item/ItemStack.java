// Minecraft stand-in: m_41720_ is getItem, m_41619_ isEmpty.
package net.minecraft.world.item;

public record ItemStack(Item m_41720_, int count) {
    public boolean m_41619_() {
        return count <= 0;
    }
}
