/*
 * Fills a Gson JsonObject with translation entries for the portable, infinity ring, neutron ring
 * and infinity bucket screens, chat messages and tooltips. Each key gets one string, picked from
 * fixed per-locale literals. The helper is static and only changes the object it is given, so the
 * caller owns the JsonObject and decides when it is serialized. The locale is checked once at the
 * top through three boolean flags. Every entry after that picks its text by testing those flags in
 * a fixed order.
 */
package committee.nova.mods.avaritia.init.data.provider;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;

/**
 * The helper uses no fields and no shared state, so calls for different locales or different
 * JsonObjects do not affect each other and can run in any order.
 */
public class AvaritiaLanguageProvider implements DataProvider {
    /**
     * Adds the translated UI strings for the portable, infinity ring, neutron ring and
     * infinity bucket screens to a language JSON object, choosing the text by locale.
     */
    private static void addPortableUiTranslations(JsonObject language, String locale) {
        // These are exact, case-sensitive matches, and equals on a literal never throws. A null
        // locale, or any other spelling such as zh_CN or en_us, leaves all three flags false and
        // yields the English text. The three literals differ, so at most one flag is ever true.
        boolean zh = "zh_cn".equals(locale), twZh = "zh_tw".equals(locale), ja = "ja_jp".equals(locale);
        // The nested ternaries test zh first, then twZh, then ja, and fall back to English. For
        // example, locale zh_tw gives zh false and twZh true, so the second literal is stored for
        // this key.
        language.addProperty("gui.avaritia.portable.search", zh ? "搜索空间" : twZh ? "搜尋空間" : ja ? "空間を検索" : "Search spaces");
        language.addProperty("gui.avaritia.portable.actions", zh ? "操作" : twZh ? "操作" : ja ? "操作" : "Actions");
        language.addProperty("gui.avaritia.portable.confirm", zh ? "确认" : twZh ? "確認" : ja ? "確認" : "Confirm");
        language.addProperty("gui.avaritia.portable.no_results", zh ? "没有匹配的空间。" : twZh ? "沒有符合的空間。" : ja ? "一致する空間はありません。" : "No matching spaces.");
        // Each variant keeps exactly one %s, so the single argument supplied when the text is
        // translated fits every locale, even though the placeholder sits at a different position
        // in the Japanese sentence.
        language.addProperty("gui.avaritia.infinity_ring.add_candidate", zh ? "添加 %s？" : twZh ? "新增 %s？" : ja ? "%s を追加しますか？" : "Add %s?");
        // From here to the end only zh is tested, so zh_tw and ja_jp get the English strings for
        // every remaining key. Only the five keys above have four variants. For example, locale
        // ja_jp stores Generate Structures here.
        language.addProperty("gui.avaritia.infinity_ring.option.structures", zh ? "生成结构" : "Generate Structures");
        language.addProperty("gui.avaritia.infinity_ring.option.spawning", zh ? "自然刷怪" : "Natural Spawning");
        language.addProperty("gui.avaritia.infinity_ring.structures.on.info", zh ? "该维度会正常生成结构。" : "Structures can generate in this dimension.");
        language.addProperty("gui.avaritia.infinity_ring.structures.off.info", zh ? "该维度不会生成结构。" : "No structures will generate in this dimension.");
        language.addProperty("gui.avaritia.infinity_ring.spawning.on.info", zh ? "敌对与被动生物会自然生成；刷怪笼不受影响。" : "Hostile and passive mobs spawn naturally. Spawners still work either way.");
        language.addProperty("gui.avaritia.infinity_ring.spawning.off.info", zh ? "关闭自然刷怪；刷怪笼仍可工作。" : "Natural mob spawning is disabled; spawners still work.");
        // This one help string covers all three access modes and all the roles. The private,
        // friends and public entries below repeat each mode with its own .info key.
        language.addProperty("gui.avaritia.infinity_ring.access.help", zh ? "私有：仅你。好友：名单中的玩家。公开：除封禁外任何人。角色：访客可进入，成员受信任，管理员可改世界设置。" : "Private: only you. Friends: listed players. Public: anyone except banned. Roles: Visitor can enter, Member is trusted, Admin can change world settings.");
        language.addProperty("gui.avaritia.infinity_ring.access.private.info", zh ? "仅所有者可进入。" : "Only the owner can enter.");
        language.addProperty("gui.avaritia.infinity_ring.access.friends.info", zh ? "所有者以及列出的访客、成员和管理员。" : "Owner plus listed visitors, members, and admins.");
        language.addProperty("gui.avaritia.infinity_ring.access.public.info", zh ? "除被封禁者外任何人可进入。" : "Anyone except banned players can enter.");
        language.addProperty("gui.avaritia.infinity_ring.terrain.void.info", zh ? "虚空世界。" : "Void world.");
        language.addProperty("gui.avaritia.infinity_ring.terrain.sky_island.info", zh ? "空岛世界。" : "Sky island world.");
        language.addProperty("gui.avaritia.infinity_ring.terrain.flat.info", zh ? "超平坦世界。" : "Flat world.");
        language.addProperty("gui.avaritia.infinity_ring.time.follow.info", zh ? "跟随主世界时间。" : "Follow Overworld time.");
        language.addProperty("gui.avaritia.infinity_ring.time.day.info", zh ? "永远白昼。" : "Always day.");
        language.addProperty("gui.avaritia.infinity_ring.time.night.info", zh ? "永远夜晚。" : "Always night.");
        language.addProperty("gui.avaritia.infinity_ring.time.cycle.info", zh ? "正常日夜循环。" : "Normal day/night cycle.");
        language.addProperty("gui.avaritia.infinity_ring.weather.follow.info", zh ? "跟随主世界天气。" : "Follow Overworld weather.");
        language.addProperty("gui.avaritia.infinity_ring.weather.clear.info", zh ? "永远晴朗。" : "Always clear.");
        language.addProperty("gui.avaritia.infinity_ring.weather.rain.info", zh ? "永远下雨。" : "Always rain.");
        language.addProperty("gui.avaritia.infinity_ring.weather.thunder.info", zh ? "永远雷暴。" : "Always thunder.");
        language.addProperty("gui.avaritia.infinity_ring.role", zh ? "角色" : "Role");
        language.addProperty("gui.avaritia.infinity_ring.role.visitor", zh ? "访客" : "Visitor");
        language.addProperty("gui.avaritia.infinity_ring.role.member", zh ? "成员" : "Member");
        language.addProperty("gui.avaritia.infinity_ring.role.admin", zh ? "管理员" : "Admin");
        language.addProperty("gui.avaritia.infinity_ring.role.banned", zh ? "封禁" : "Banned");
        language.addProperty("gui.avaritia.infinity_ring.ban", zh ? "封禁" : "Ban");
        language.addProperty("gui.avaritia.infinity_ring.unban", zh ? "解封" : "Unban");
        language.addProperty("gui.avaritia.infinity_ring.spawn.default", zh ? "默认平台" : "Default platform");
        language.addProperty("gui.avaritia.infinity_ring.spawn.denied", zh ? "你无法在这里设置该戒指出生点。" : "You cannot set this ring spawn here.");
        language.addProperty("gui.avaritia.infinity_ring.spawn.inside", zh ? "进入此维度后才可设置戒指出生点。" : "Enter this dimension to set its ring spawn.");
        // Takes three arguments in order. Both variants keep three %s, so the same three values
        // format correctly in either language.
        language.addProperty("gui.avaritia.infinity_ring.spawn.position", zh ? "当前出生点：%s, %s, %s" : "Current spawn: %s, %s, %s");
        language.addProperty("gui.avaritia.infinity_ring.spawn.set_here", zh ? "将当前位置设为戒指出生点" : "Set Ring Spawn Here");
        language.addProperty("gui.avaritia.infinity_ring.spawn.unsafe", zh ? "请先站在安全的位置。" : "Stand in a safe spot first.");
        language.addProperty("gui.avaritia.infinity_ring.spawn.waiting", zh ? "正在获取…" : "Checking ring spawn…");
        // Feedback keys use the message. prefix instead of gui., which keeps them apart from the
        // screen labels written around them.
        language.addProperty("message.avaritia.infinity_ring.no_safe_spawn", zh ? "戒指出生点和默认平台均不安全，无法进入。" : "Neither the ring spawn nor its default platform is safe.");
        language.addProperty("message.avaritia.infinity_ring.spawn_fallback", zh ? "已保存的戒指出生点不安全，已落到默认平台。" : "The saved ring spawn is unsafe. Entered at the default platform.");
        language.addProperty("gui.avaritia.infinity_ring.search_players", zh ? "搜索玩家" : "Search players");
        language.addProperty("gui.avaritia.infinity_ring.no_matching_players", zh ? "没有匹配的玩家。" : "No matching players.");
        language.addProperty("gui.avaritia.infinity_ring.empty_players", zh ? "还没有玩家。" : "No players yet.");
        // The infinity ring's delete prompt has no placeholder, while the neutron ring's
        // delete_message below takes the space name as %s. The two keys therefore need different
        // argument lists.
        language.addProperty("gui.avaritia.infinity_ring.delete_message", zh ? "永久删除此个人维度？此操作无法撤销。" : "Permanently delete this personal dimension? This cannot be undone.");
        language.addProperty("gui.avaritia.infinity_ring.ban_confirm", zh ? "将 %s 从此维度封禁？" : "Ban %s from this dimension?");
        language.addProperty("gui.avaritia.infinity_ring.remove_confirm", zh ? "移除 %s？" : "Remove %s?");
        // The cube size is written as a literal in both variants. If the number changes, both
        // strings must be edited by hand.
        language.addProperty("tooltip.avaritia.neutron_ring.desc", zh ? "储存 16 格立方并在别处放置。" : "Store a 16-block cube and place it elsewhere.");
        language.addProperty("gui.avaritia.neutron_ring.title", zh ? "纳须弥空间" : "Neutron Ring Spaces");
        language.addProperty("gui.avaritia.neutron_ring.empty", zh ? "尚未保存空间。先右键方块，再使用戒指。" : "No spaces saved. Right-click a block, then use the ring.");
        language.addProperty("gui.avaritia.neutron_ring.choose", zh ? "点击空间预览。右键操作。拖动旋转。" : "Click a space to preview. Right-click for actions. Drag to rotate.");
        language.addProperty("gui.avaritia.neutron_ring.rename", zh ? "重命名" : "Rename");
        language.addProperty("gui.avaritia.neutron_ring.deselect", zh ? "取消选择" : "Deselect");
        language.addProperty("gui.avaritia.neutron_ring.delete", zh ? "删除" : "Delete");
        language.addProperty("gui.avaritia.neutron_ring.delete_confirm", zh ? "再点一次" : "Click again");
        language.addProperty("gui.avaritia.neutron_ring.delete_message", zh ? "永久删除 %s？此操作无法撤销。" : "Permanently delete %s? This cannot be undone.");
        language.addProperty("gui.avaritia.neutron_ring.default_name", zh ? "空间 %s" : "Space %s");
        // The same literal is used for every locale, since it holds only two placeholders and a
        // colon. All visible text comes from the arguments.
        language.addProperty("gui.avaritia.neutron_ring.size", "%s: %s");
        language.addProperty("gui.avaritia.neutron_ring.select", zh ? "选择" : "Select");
        // Also locale-independent: four arguments in order, the first three joined by the
        // multiplication sign and the fourth followed by a word. The same literal, word included,
        // is written for zh and English alike.
        language.addProperty("gui.avaritia.neutron_ring.preview_size", "%s×%s×%s  ·  %s blocks");
        language.addProperty("gui.avaritia.neutron_ring.library", zh ? "已保存空间 · %s" : "Saved spaces · %s");
        language.addProperty("gui.avaritia.neutron_ring.reset_view", zh ? "复位" : "Reset");
        language.addProperty("gui.avaritia.neutron_ring.preview_controls", zh ? "左键拖动旋转 · 右键拖动平移 · 滚轮缩放" : "Left-drag rotate · Right-drag pan · Scroll zoom");
        language.addProperty("gui.avaritia.neutron_ring.preview_loading", zh ? "正在加载结构…" : "Loading structure…");
        language.addProperty("gui.avaritia.neutron_ring.preview_missing", zh ? "无法加载该结构预览。" : "Could not load that structure preview.");
        language.addProperty("gui.avaritia.neutron_ring.empty_list", zh ? "还没有保存的空间。" : "No saved spaces yet.");
        language.addProperty("gui.avaritia.neutron_ring.active", zh ? "已选中" : "Active");
        language.addProperty("gui.avaritia.neutron_ring.clear_filter", zh ? "清除过滤" : "Clear filter");
        language.addProperty("message.avaritia.neutron_ring.base_set", zh ? "基点已设置。使用戒指储存此空间。" : "Base set. Use the ring to store this space.");
        language.addProperty("message.avaritia.neutron_ring.saved", zh ? "已储存 %s。" : "Stored %s.");
        language.addProperty("message.avaritia.neutron_ring.place_preview", zh ? "放置预览已设置。使用戒指释放。" : "Placement preview set. Use the ring to release.");
        language.addProperty("message.avaritia.neutron_ring.placed", zh ? "空间已释放。" : "Space released.");
        language.addProperty("message.avaritia.neutron_ring.no_base", zh ? "先右键方块设置基点。" : "Right-click a block to set the base first.");
        language.addProperty("message.avaritia.neutron_ring.no_place", zh ? "先右键方块预览放置。" : "Right-click a block to preview placement first.");
        language.addProperty("message.avaritia.neutron_ring.full", zh ? "此戒指无法再储存更多空间。" : "This ring cannot store more spaces.");
        language.addProperty("message.avaritia.neutron_ring.missing", zh ? "该空间不存在。" : "That space is missing.");
        language.addProperty("message.avaritia.neutron_ring.place_failed", zh ? "无法释放该空间。" : "Could not release that space.");
        // One argument, a count placed mid-sentence in both variants.
        language.addProperty("message.avaritia.neutron_ring.legacy_pending", zh ? "还有 %s 组旧纳须弥物品已安全保留；腾出物品栏空间后再次使用戒指取回。" : "Safely retaining %s legacy Neutron Ring stacks. Free inventory space and use the ring again to recover them.");
        // The infinity bucket keys follow the same zh-or-English rule. Select, delete, search and
        // clear filter get their own keys here, even though the text matches keys written earlier
        // for the other screens.
        language.addProperty("gui.avaritia.infinity_bucket.tab.fluids", zh ? "流体" : "Fluids");
        language.addProperty("gui.avaritia.infinity_bucket.tab.creatures", zh ? "生物" : "Creatures");
        language.addProperty("gui.avaritia.infinity_bucket.search", zh ? "搜索" : "Search");
        language.addProperty("gui.avaritia.infinity_bucket.selected", zh ? "当前：%s" : "Selected: %s");
        language.addProperty("gui.avaritia.infinity_bucket.empty", zh ? "空" : "Empty");
        language.addProperty("gui.avaritia.infinity_bucket.no_results", zh ? "没有匹配项。" : "No results.");
        language.addProperty("gui.avaritia.infinity_bucket.select", zh ? "选择" : "Select");
        language.addProperty("gui.avaritia.infinity_bucket.delete", zh ? "删除" : "Delete");
        language.addProperty("gui.avaritia.infinity_bucket.clear", zh ? "清空" : "Clear");
        language.addProperty("gui.avaritia.infinity_bucket.clear_filter", zh ? "清除过滤" : "Clear filter");
        language.addProperty("gui.avaritia.infinity_bucket.list_hint", zh ? "右键列表转移。" : "Right-click the list to transfer.");
        language.addProperty("gui.avaritia.infinity_bucket.over_capacity", zh ? "超过容量。" : "Over capacity.");
        // The confirm and message keys come in pairs for delete and clear. Only the delete message
        // takes an argument, so the two pairs are formatted with different argument lists.
        language.addProperty("gui.avaritia.infinity_bucket.delete.confirm", zh ? "确认删除？" : "Confirm delete?");
        language.addProperty("gui.avaritia.infinity_bucket.delete.message", zh ? "删除 %s？" : "Delete %s?");
        language.addProperty("gui.avaritia.infinity_bucket.clear.confirm", zh ? "确认清空？" : "Confirm clear?");
        language.addProperty("gui.avaritia.infinity_bucket.clear.message", zh ? "清空全部内容？" : "Clear all contents?");
        // The container title and the tooltip.avaritia.infinity_bucket.message key below have
        // different Chinese text but identical English text, so in zh the two keys are not
        // interchangeable.
        language.addProperty("container.avaritia.infinity_bucket", zh ? "远海鲸吞之桶" : "Infinity Bucket");
        language.addProperty("tooltip.avaritia.infinity_bucket.selected", zh ? "已选择" : "Selected");
        language.addProperty("tooltip.avaritia.infinity_bucket.message", zh ? "无尽桶" : "Infinity Bucket");
        // Two arguments separated by a space in both variants, so callers are expected to pass two
        // values.
        language.addProperty("tooltip.avaritia.infinity_bucket.creature", zh ? "生物：%s %s" : "Creature: %s %s");
        // Last entry. Gson's addProperty replaces any existing member with the same name, so a key
        // written again later, here or by the caller after this method returns, overrides the
        // value set in this method.
        language.addProperty("tooltip.avaritia.infinity_bucket.message_creature", zh ? "生物" : "Creature");
    }
}
