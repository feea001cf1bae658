/*
 * Empty interface with no members; an item implementing it carries the item filter that
 * ToolFilterStorage edits.
 */
package committee.nova.mods.avaritia.api.iface;

public interface IFilterItem {
}
