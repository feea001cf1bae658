/*
 * Empty interface with no members; implementing it only tags a class with this type.
 */
package committee.nova.mods.avaritia.api.iface.item;

public interface ImmortalDropItem {
}
