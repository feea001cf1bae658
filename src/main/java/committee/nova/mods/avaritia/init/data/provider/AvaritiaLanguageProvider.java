/*
 * Generates the mod's language JSON files during data generation. For each locale in a fixed list,
 * buildLanguage parses a legacy table and an extra table into one JSON object. Extras fill only
 * the keys that are missing, and then hard-coded storage, ProjectE config, infinity bucket and
 * portable UI strings are layered on top. save writes the result under the avaritia namespace's
 * lang folder, and run starts every locale at once and returns one future joining them. A later
 * step in buildLanguage replaces an earlier value for the same key, so the order of those calls
 * decides which string wins.
 */
package committee.nova.mods.avaritia.init.data.provider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

import org.jetbrains.annotations.NotNull;

/**
 * Data provider that writes the mod's language files, one per supported locale.
 */
public class AvaritiaLanguageProvider implements DataProvider {
    /**
     * Each entry becomes one output file named after it, for example zh_tw.json. Every locale
     * switch below falls to English in its default branch, so a locale added here with no case of
     * its own gets English strings rather than an error.
     */
    private static final String[] LOCALES = {"en_us", "ja_jp", "uk_ua", "zh_cn", "zh_tw"};

    private final PackOutput.PathProvider pathProvider;

    public AvaritiaLanguageProvider(PackOutput output) {
        // The resource pack target plus the lang kind resolve a locale identifier to
        // assets/avaritia/lang/<locale>.json.
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang");
    }

    @Override
    @NotNull
    public CompletableFuture<?> run(@NotNull CachedOutput output) {
        // Every locale is built and its save started while mapping, before allOf joins them. The
        // returned future completes once all writes finish, and it completes exceptionally if any
        // single write fails.
        return CompletableFuture.allOf(Arrays.stream(LOCALES)
                .map(locale -> this.save(output, locale, buildLanguage(locale)))
                .toArray(CompletableFuture[]::new));
    }

    @NotNull
    @Override
    public String getName() {
        return "Avaritia Languages";
    }

    private CompletableFuture<?> save(CachedOutput output, String locale, JsonObject language) {
        // Writing goes through the cached output, so the data generator can compare each file's
        // hash with its previous run.
        return DataProvider.saveStable(output, language,
                this.pathProvider.json(Identifier.fromNamespaceAndPath("avaritia", locale)));
    }

    static JsonObject buildLanguage(String locale) {
        // Both helper strings must parse to a JSON object. parseString throws on malformed text
        // and getAsJsonObject throws on an array or primitive. Since this runs inside run's map
        // step, that exception escapes run itself rather than the future.
        JsonObject language = JsonParser.parseString(legacyJson(locale)).getAsJsonObject();
        JsonObject extras = JsonParser.parseString(extraJson(locale)).getAsJsonObject();
        // Extra entries only fill in keys that the legacy table does not already define
        for (Map.Entry<String, JsonElement> entry : extras.entrySet()) {
            // For example, if the legacy table maps key k to A and extras map k to B and add a new
            // key n, the result keeps k as A and gains n as B.
            if (!language.has(entry.getKey())) {
                language.add(entry.getKey(), entry.getValue());
            }
        }
        // These run after the merge and mostly use addProperty, which replaces an existing member.
        // Their strings therefore override both tables, except for keys that are checked with has
        // first.
        addStorageTranslations(language, locale);
        addProjectETranslations(language, locale);
        addInfinityBucketTranslations(language, locale);
        addPortableUiTranslations(language, locale);
        return language;
    }

    private static void addProjectETranslations(JsonObject language, String locale) {
        // values[0] is the config option label and values[1] its tooltip, so every branch must
        // keep two entries in that order.
        var values = switch (locale) {
            case "zh_cn" -> new String[]{
                    "启用 ProjectE / Equivox 奇点数量增强",
                    "安装 ProjectE 或 Equivox 时，将奇点配方需求提升到至少 10,000 个物品；重载配方后生效"
            };
            case "zh_tw" -> new String[]{
                    "啟用 ProjectE / Equivox 奇點數量增強",
                    "安裝 ProjectE 或 Equivox 時，將奇點配方需求提升到至少 10,000 個物品；重新載入配方後生效"
            };
            case "ja_jp" -> new String[]{
                    "ProjectE / Equivox 特異点数ブーストを有効化",
                    "ProjectE または Equivox 導入時、特異点レシピの必要数を最低 10,000 個にします。レシピ再読み込み後に反映されます"
            };
            case "uk_ua" -> new String[]{
                    "Увімкнути збільшення кількості сингулярності ProjectE / Equivox",
                    "За наявності ProjectE або Equivox підвищує вимогу рецепта сингулярності щонайменше до 10 000 предметів; потрібне перезавантаження рецептів"
            };
            default -> new String[]{
                    "Enable ProjectE / Equivox Singularity Count Boost",
                    "When ProjectE or Equivox is installed, raises singularity recipe requirements to at least 10,000 items; requires a recipe reload"
            };
        };
        language.addProperty("config.avaritia.enable_projecte_singularity_count_boost", values[0]);
        language.addProperty("config.avaritia.enable_projecte_singularity_count_boost.tooltip", values[1]);
    }

    private static void addStorageTranslations(JsonObject language, String locale) {
        var viewValues = switch (locale) {
            case "zh_cn" -> new String[]{"搜索", "全部", "物品", "流体与能量"};
            case "zh_tw" -> new String[]{"搜尋", "全部", "物品", "流體與能量"};
            case "ja_jp" -> new String[]{"検索", "すべて", "アイテム", "流体とエネルギー"};
            case "uk_ua" -> new String[]{"Пошук", "Усе", "Предмети", "Рідини та енергія"};
            default -> new String[]{"Search", "All", "Items", "Fluids & Energy"};
        };
        // Search and name are written only when neither table already supplied them. The tesseract
        // keys, by contrast, are always overwritten.
        if (!language.has("gui.avaritia.search")) {
            language.addProperty("gui.avaritia.search", viewValues[0]);
        }
        language.addProperty("gui.avaritia.tesseract.view.0", viewValues[1]);
        language.addProperty("gui.avaritia.tesseract.view.1", viewValues[2]);
        language.addProperty("gui.avaritia.tesseract.view.2", viewValues[3]);
        // Each branch holds fourteen entries read by position below. A branch with fewer would
        // throw ArrayIndexOutOfBoundsException at the missing index, so a new key must be appended
        // to every branch at the same position.
        var values = switch (locale) {
            case "zh_cn" -> new String[]{"名称", "频道选择", "我的频道", "所有者频道", "公共频道", "锁", "合", "序", "反", "视", "频", "频道", "物品栏", "丢弃"};
            case "zh_tw" -> new String[]{"名稱", "頻道選擇", "我的頻道", "擁有者頻道", "公共頻道", "鎖", "合", "序", "反", "視", "頻", "頻道", "物品欄", "丟棄"};
            case "ja_jp" -> new String[]{"名前", "チャンネル選択", "自分のチャンネル", "所有者のチャンネル", "公開チャンネル", "錠", "作", "順", "逆", "表", "Ch", "チャンネル", "インベントリ", "ドロップ"};
            case "uk_ua" -> new String[]{"Назва", "Вибір каналу", "Мої канали", "Канали власника", "Публічні канали", "Б", "К", "С", "З", "В", "Кн", "Канал", "Інвентар", "Викинути"};
            default -> new String[]{"Name", "Channel Selection", "My Channels", "Owner Channels", "Public Channels", "L", "C", "S", "R", "V", "Ch", "Channel", "Inventory", "Drop"};
        };
        if (!language.has("gui.avaritia.name")) {
            language.addProperty("gui.avaritia.name", values[0]);
        }
        language.addProperty("gui.avaritia.tesseract.channel_select", values[1]);
        language.addProperty("gui.avaritia.tesseract.channels.mine", values[2]);
        language.addProperty("gui.avaritia.tesseract.channels.owner", values[3]);
        language.addProperty("gui.avaritia.tesseract.channels.public", values[4]);
        // Indices 5 to 10 are abbreviated button captions of one or two characters, for example L
        // for lock and Ch for channel in English.
        language.addProperty("gui.avaritia.tesseract.button.lock", values[5]);
        language.addProperty("gui.avaritia.tesseract.button.craft", values[6]);
        language.addProperty("gui.avaritia.tesseract.button.sort", values[7]);
        language.addProperty("gui.avaritia.tesseract.button.reverse", values[8]);
        language.addProperty("gui.avaritia.tesseract.button.view", values[9]);
        language.addProperty("gui.avaritia.tesseract.button.channel", values[10]);
        // The _short keys reuse indices 11 to 13, which hold fuller words than the button captions
        // despite their names.
        language.addProperty("gui.avaritia.tesseract.craft.channel_short", values[11]);
        language.addProperty("gui.avaritia.tesseract.craft.inventory_short", values[12]);
        language.addProperty("gui.avaritia.tesseract.craft.drop_short", values[13]);
    }

    private static void addInfinityBucketTranslations(JsonObject language, String locale) {
        // Each branch holds sixteen entries. Index 10 labels the transfer control, while its in
        // and out direction strings come from inline switches, so the array continues at index 11
        // after them.
        var values = switch (locale) {
            case "zh_cn" -> new String[]{"远海鲸吞之桶", "流体", "生物", "搜索", "当前：%s", "强制放置", "删除", "清空", "确认删除？", "确认清空？", "转移", "空", "%s：%s mB", "强制环境放置已开启", "生物：%s", "桶内数据过大，无法继续存入"};
            case "zh_tw" -> new String[]{"遠海鯨吞之桶", "流體", "生物", "搜尋", "目前：%s", "強制放置", "刪除", "清空", "確認刪除？", "確認清空？", "轉移", "空", "%s：%s mB", "強制環境放置已開啟", "生物：%s", "桶內資料過大，無法繼續存入"};
            case "ja_jp" -> new String[]{"インフィニティバケツ", "流体", "生物", "検索", "選択中: %s", "強制設置", "削除", "全消去", "削除しますか？", "全消去しますか？", "転送", "空", "%s: %s mB", "環境制限を無視して設置", "生物: %s", "容量超過のため格納できません"};
            case "uk_ua" -> new String[]{"Відро нескінченності", "Рідини", "Істоти", "Пошук", "Вибрано: %s", "Примусове розміщення", "Видалити", "Очистити", "Підтвердити видалення?", "Підтвердити очищення?", "Передати", "Порожньо", "%s: %s мВ", "Примусове розміщення ввімкнено", "Істота: %s", "Дані завеликі для збереження"};
            default -> new String[]{"Infinity Bucket", "Fluids", "Creatures", "Search", "Selected: %s", "Force Place", "Delete", "Clear", "Confirm delete?", "Confirm clear?", "Transfer", "Empty", "%s: %s mB", "Force environment placement on", "Creature: %s", "Bucket contents are too large to store"};
        };
        language.addProperty("gui.avaritia.infinity_bucket.title", values[0]);
        language.addProperty("gui.avaritia.infinity_bucket.fluids", values[1]);
        language.addProperty("gui.avaritia.infinity_bucket.creatures", values[2]);
        language.addProperty("gui.avaritia.infinity_bucket.search", values[3]);
        // %s is a format placeholder filled when the text is displayed. The amount string at index
        // 12 takes two arguments in order, as in the English "%s: %s mB".
        language.addProperty("gui.avaritia.infinity_bucket.selected", values[4]);
        language.addProperty("gui.avaritia.infinity_bucket.force", values[5]);
        language.addProperty("gui.avaritia.infinity_bucket.delete", values[6]);
        language.addProperty("gui.avaritia.infinity_bucket.clear", values[7]);
        language.addProperty("gui.avaritia.infinity_bucket.confirm_delete", values[8]);
        language.addProperty("gui.avaritia.infinity_bucket.confirm_clear", values[9]);
        language.addProperty("gui.avaritia.infinity_bucket.transfer", values[10]);
        // These inline switches use the same locale cases and English default as the arrays, so a
        // new locale needs a case here as well.
        language.addProperty("gui.avaritia.infinity_bucket.transfer.in", switch (locale) {
            case "zh_cn" -> "从容器灌入桶中";
            case "zh_tw" -> "從容器灌入桶中";
            case "ja_jp" -> "容器からバケツへ";
            case "uk_ua" -> "З контейнера у відро";
            default -> "Fill bucket from container";
        });
        language.addProperty("gui.avaritia.infinity_bucket.transfer.out", switch (locale) {
            case "zh_cn" -> "从桶灌入容器";
            case "zh_tw" -> "從桶灌入容器";
            case "ja_jp" -> "バケツから容器へ";
            case "uk_ua" -> "З відра у контейнер";
            default -> "Fill container from bucket";
        });
        language.addProperty("gui.avaritia.infinity_bucket.empty", values[11]);
        language.addProperty("gui.avaritia.infinity_bucket.amount", values[12]);
        // These last three keys use tooltip and message prefixes rather than gui, though they come
        // from the same array, so renaming a prefix means changing only the key strings here.
        language.addProperty("tooltip.avaritia.infinity_bucket.force.on", values[13]);
        language.addProperty("tooltip.avaritia.infinity_bucket.creature", values[14]);
        language.addProperty("message.avaritia.infinity_bucket.too_large", values[15]);
    }

    /*
     * Fills a Gson JsonObject with translation entries for the portable, infinity ring, neutron ring
     * and infinity bucket screens, chat messages and tooltips. Each key gets one string, picked from
     * fixed per-locale literals. The helper is static and only changes the object it is given, so the
     * caller owns the JsonObject and decides when it is serialized. The locale is checked once at the
     * top through three boolean flags. Every entry after that picks its text by testing those flags in
     * a fixed order.
     */
    /**
     * The helper uses no fields and no shared state, so calls for different locales or different
     * JsonObjects do not affect each other and can run in any order.
     */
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

    /*
     * Supplies extra translation entries as JSON object text, chosen by locale code, for the mod's
     * blocks, items, entities, config screens, GUI widgets, tool modes, tooltips and chat messages.
     * One static switch holds the whole mapping: five fixed text blocks for en_us, zh_cn, ja_jp, zh_tw
     * and uk_ua, plus an empty object for any other code. The class keeps no fields, so the result
     * depends only on the locale argument and no call order matters. Every locale uses the same key
     * naming, such as "gui.avaritia.infinity_ring.*", so a key added to one block can be lined up with
     * its counterparts in the others.
     */
    /**
     * Implements Minecraft's data-generation DataProvider interface, but the lookup below is static
     * and reads no instance state. Each arm returns a text-block literal, and such literals are
     * compile-time constants. So two calls with "en_us" return the same interned String instance, and
     * a caller can compare or cache results without copying them.
     */

    // Extra translation entries as JSON text for the given locale; unknown locales get an empty object.
    private static String extraJson(String locale) {
        // The arrow-form switch expression picks exactly one arm and never falls through, and the
        // default arm makes it complete for every non-null String. Matching uses String.equals, so
        // it is exact and case-sensitive. For example, "en_US" or "en-us" reaches the default arm
        // and yields "{}", not the English block. A null locale throws NullPointerException before
        // any arm is tried, because a String switch with no null case rejects null.
        return switch (locale) {
            // English entries, grouped by key prefix: attribute and block names, endest pearl
            // config labels and tooltips, Jade plugin toggles, entity names, GUI labels, mode and
            // rarity names, spear and shield tooltips, and infinity ring dimension messages. The
            // closing delimiter sits at the same indentation as the braces, so that much leading
            // whitespace is stripped from every line. The string therefore starts with "{" at
            // column zero, has entries indented by two spaces, and ends with "}" plus a newline.
            // Values with %s take format arguments in order, so "Amount: %s / %s" shows its first
            // argument before the slash.
            case "en_us" -> """
                    {
                      "attribute.name.generic.flying_speed": "Flying Speed",
                      "attribute.name.generic.movement_speed": "Movement Speed",
                      "block.avaritia.fake_bedrock": "Fake Bedrock",
                      "block.avaritia.fake_end_portal": "Fake End Portal",
                      "block.avaritia.fake_end_portal_frame": "Fake End Portal Frame",
                      "config.avaritia.endest_pearl_absorption_limit": "Endest Pearl Absorption Limit",
                      "config.avaritia.endest_pearl_suction_speed": "Black Hole Suction Speed (%)",
                      "config.avaritia.endest_pearl_suction_speed.tooltip": "Scales pull acceleration and debris intake speed. 160 is the default.",
                      "config.avaritia.endest_pearl_absorption_limit.tooltip": "How many blocks, dropped items or mobs the black hole swallows before evaporating. Each counts as one.",
                      "config.avaritia.endest_pearl_entity_radius": "Endest Pearl Entity Suction Radius",
                      "config.avaritia.endest_pearl_entity_radius.tooltip": "Spherical radius for pulling mobs and dropped items, in blocks.",
                      "config.avaritia.endest_pearl_block_radius": "Endest Pearl Block Suction Radius",
                      "config.avaritia.endest_pearl_block_radius.tooltip": "Spherical radius for pulling eligible blocks. Set to zero to disable block suction.",
                      "entity.avaritia.black_hole_debris": "Black Hole Debris",
                      "config.jade.plugin_avaritia.neutron_collector": "Neutronium Collector",
                      "config.jade.plugin_avaritia.spear_mark": "Spear Mark",
                      "container.infinity_chest": "§6Amount: %s / %s",
                      "enchantment.minecraft.frost_walker": "Frost Walker",
                      "entity.avaritia.accelerator_display": "Accelerator Display",
                      "entity.avaritia.blade_slash": "Blade Slash",
                      "entity.avaritia.burning_arrow": "Burning Arrow",
                      "entity.avaritia.burning_ball": "Burning Ball",
                      "entity.avaritia.enderst_pearl": "Endest Pearl",
                      "entity.avaritia.explosions_arrow": "Explosive Arrow",
                      "entity.avaritia.fire_ball": "Fire Ball",
                      "entity.avaritia.gaping_void": "Gaping Void",
                      "entity.avaritia.heaven_arrow": "Heaven Arrow",
                      "entity.avaritia.heaven_sub_arrow": "Heaven Sub Arrow",
                      "entity.avaritia.immortal": "Immortal Item",
                      "entity.avaritia.infinity_thrown_trident": "Infinity Thrown Trident",
                      "entity.avaritia.neutron_arrow": "Neutron Arrow",
                      "entity.avaritia.rain_pro": "Rain Projectile",
                      "entity.avaritia.storm_pro": "Storm Projectile",
                      "entity.avaritia.sun_pro": "Sun Projectile",
                      "entity.avaritia.tnt_pro": "TNT Projectile",
                      "entity.avaritia.trace_arrow": "Trace Arrow",
                      "gui.avaritia.add": "Add",
                      "gui.avaritia.clear": "Clear",
                      "gui.avaritia.item_filter.count": "Filters: %s",
                      "gui.avaritia.neutron_compressor.material_count": "Materials: %s / %s",
                      "gui.avaritia.item_select.all": "All",
                      "gui.avaritia.item_select.count": "Items: %s",
                      "gui.avaritia.item_select.inventory": "Inventory",
                      "gui.avaritia.remove": "Remove",
                      "item.avaritia.forge_energy": "Forge Energy",
                      "item.avaritia.infinity_mace": "Infinity Mace",
                      "mode.avaritia.advance": "Advanced",
                      "mode.avaritia.current": "Current Mode: %s",
                      "mode.avaritia.default": "Default",
                      "mode.avaritia.range": "Range",
                      "mode.avaritia.switch": "Switched to %s",
                      "rarity.avaritia.cosmic": "Cosmic",
                      "rarity.avaritia.legend": "Legend",
                      "title.avaritia.item_filter": "Infinity Tool Filter",
                      "gui.avaritia.tool_filter.title": "Infinity Tool Filter",
                      "gui.avaritia.tool_filter.add": "Add",
                      "gui.avaritia.tool_filter.remove": "Remove",
                      "gui.avaritia.tool_filter.blacklist": "Blacklist",
                      "gui.avaritia.tool_filter.whitelist": "Whitelist",
                      "gui.avaritia.tool_filter.blacklist.tooltip": "Skip listed blocks and drops during area mining. The block you target directly is mined normally.",
                      "gui.avaritia.tool_filter.whitelist.tooltip": "Only mine listed blocks or blocks with listed drops in the area. The block you target directly is mined normally.",
                      "title.avaritia.item_select": "Select Item",
                      "tooltip.avaritia.jade.collector_output": "Output: %s",
                      "tooltip.avaritia.jade.spear_mark": "Spear mark: %s s remaining",
                      "tooltip.avaritia.neutron_ring.desc": "Neutrons in the palm of your hand...",
                      "item.avaritia.infinity_spear": "Stellar Piercing Spear",
                      "item.avaritia.blaze_spear": "Blaze Spear",
                      "item.avaritia.crystal_spear": "Crystal Spear",
                      "tooltip.avaritia.infinity_spear.desc": "Where starlight pierces, the cosmos yields.",
                      "tooltip.avaritia.blaze_spear.desc": "Pierce skeletal husks, incinerate all remnants.",
                      "tooltip.avaritia.crystal_spear.desc": "Cold light strides past every bound; spear thrust impales every foe.",
                      "tooltip.avaritia.tool.lunge": "Lunge",
                      "tooltip.avaritia.tool.infinity_spear_lunge": "Lunge",
                      "tooltip.avaritia.infinity_spear_lunge.active": "Lunge Mode Active",
                      "tooltip.avaritia.tool.infinity_spear_normal": "Normal",
                      "tooltip.avaritia.tool.infinity_spear_long_range": "Long-Range Thrust",
                      "tooltip.avaritia.infinity_spear_long_range.desc": "Where the spear points, ten thousand miles become inches.",
                      "message.avaritia.infinity_spear.marked": "Marked target: %s",
                      "message.avaritia.infinity_spear.target_unavailable": "The marked target is temporarily unavailable.",
                      "message.avaritia.infinity_spear.no_target": "No non-allied target is within reach.",
                      "tooltip.avaritia.tool.crystal_shatter": "Crystal Shatter",
                      "tooltip.avaritia.crystal_shatter.active": "Crystal Shatter Active",
                      "tooltip.avaritia.tool.crystal_spear_normal": "Normal",
                      "tooltip.avaritia.tool.crystal_spear_sevenfold": "Seven In, Seven Out",
                      "tooltip.avaritia.crystal_spear_sevenfold.remaining": "Seven In, Seven Out — Thrusts Remaining: %s/14",
                      "message.avaritia.crystal_spear.marked": "Marked target: %s",
                      "message.avaritia.crystal_spear.target_unavailable": "No safe thrust position is available.",
                      "message.avaritia.crystal_spear.no_target": "No non-allied target is nearby.",
                      "message.avaritia.crystal_spear.exhausted": "Seven In, Seven Out is exhausted. Recharges in %s seconds.",
                      "message.avaritia.crystal_spear.cooldown": "Seven In, Seven Out cooldown: %s seconds remaining.",
                      "tooltip.avaritia.tool.blaze_spear_blast": "Blast",
                      "tooltip.avaritia.blaze_spear_blast.active": "Blast Mode Active",
                      "tooltip.avaritia.tool.infinity_shield_normal": "Normal",
                      "tooltip.avaritia.tool.infinity_shield_defending": "Defending",
                      "tooltip.avaritia.tool.infinity_shield_definite_defending": "Ultimate Defending",
                      "tooltip.avaritia.tool.infinity_shield_float": "Floating",
                      "item.avaritia.neutron_nautilus_armor": "Neutron Nautilus Armor",
                      "item.avaritia.neutron_wolf_armor": "Neutron Wolf Armor",
                      "item.avaritia.neutron_harness": "Neutron Harness",
                      "gui.avaritia.infinity_ring.create": "Create Personal Dimension",
                      "gui.avaritia.infinity_ring.control": "Dimension Control",
                      "gui.avaritia.infinity_ring.confirm": "Create",
                      "gui.avaritia.infinity_ring.player": "Player name",
                      "gui.avaritia.infinity_ring.add_friend": "Add friend",
                      "gui.avaritia.infinity_ring.remove_friend": "Remove friend",
                      "gui.avaritia.infinity_ring.visit": "Visit",
                      "gui.avaritia.infinity_ring.friends": "Friends: %s",
                      "gui.avaritia.infinity_ring.tab.world": "World",
                      "gui.avaritia.infinity_ring.tab.access": "Permissions",
                      "gui.avaritia.infinity_ring.option.terrain": "World Type",
                      "gui.avaritia.infinity_ring.option.time": "Time",
                      "gui.avaritia.infinity_ring.option.weather": "Weather",
                      "gui.avaritia.infinity_ring.option.access": "Access",
                      "gui.avaritia.infinity_ring.terrain.void": "Void",
                      "gui.avaritia.infinity_ring.terrain.sky_island": "Sky Island",
                      "gui.avaritia.infinity_ring.terrain.flat": "Flat",
                      "gui.avaritia.infinity_ring.time.follow": "Follow Overworld",
                      "gui.avaritia.infinity_ring.time.day": "Day",
                      "gui.avaritia.infinity_ring.time.night": "Night",
                      "gui.avaritia.infinity_ring.time.cycle": "Cycle",
                      "gui.avaritia.infinity_ring.weather.follow": "Follow Overworld",
                      "gui.avaritia.infinity_ring.weather.clear": "Clear",
                      "gui.avaritia.infinity_ring.weather.rain": "Rain",
                      "gui.avaritia.infinity_ring.weather.thunder": "Thunder",
                      "gui.avaritia.infinity_ring.access.private": "Private",
                      "gui.avaritia.infinity_ring.access.friends": "Friends",
                      "gui.avaritia.infinity_ring.access.public": "Public",
                      "message.avaritia.infinity_ring.created": "Personal dimension created.",
                      "message.avaritia.infinity_ring.already_exists": "You already have a personal dimension.",
                      "message.avaritia.infinity_ring.denied": "You cannot enter this dimension.",
                      "message.avaritia.infinity_ring.unknown_player": "Unknown player.",
                      "message.avaritia.infinity_ring.missing": "That player has no personal dimension.",
                      "message.avaritia.infinity_ring.deleted": "Personal dimension deleted.",
                      "message.avaritia.infinity_ring.delete_failed": "Could not delete the personal dimension.",
                      "gui.avaritia.infinity_ring.delete": "Delete Dimension",
                      "gui.avaritia.infinity_ring.delete_confirm": "Click again to delete forever"
                    }
                    """;
            // Simplified Chinese entries with the same keys and the same order as the en_us block,
            // so the two can be compared line by line. Each value keeps the same number of %s
            // placeholders as its English counterpart, often next to full-width punctuation such
            // as "：". For example, the sevenfold "remaining" tooltip keeps one %s followed by the
            // fixed text "/14". An argument of 9 therefore reads as 9/14, and only the first
            // number varies between calls. The §6 prefix on the infinity chest amount is a
            // Minecraft formatting code and stays the same in every locale.
            case "zh_cn" -> """
                    {
                      "attribute.name.generic.flying_speed": "飞行速度",
                      "attribute.name.generic.movement_speed": "移动速度",
                      "block.avaritia.fake_bedrock": "伪基岩",
                      "block.avaritia.fake_end_portal": "伪末地传送门",
                      "block.avaritia.fake_end_portal_frame": "伪末地传送门框架",
                      "config.avaritia.endest_pearl_absorption_limit": "终望珍珠吞噬上限",
                      "config.avaritia.endest_pearl_suction_speed": "黑洞吸入速度（%）",
                      "config.avaritia.endest_pearl_suction_speed.tooltip": "调节牵引加速度与碎块吸入速度，默认 160。",
                      "config.avaritia.endest_pearl_absorption_limit.tooltip": "黑洞蒸发前可吞噬的总量。每个方块、每件掉落物或每只生物各计 1。",
                      "config.avaritia.endest_pearl_entity_radius": "终望珍珠实体吸入半径",
                      "config.avaritia.endest_pearl_entity_radius.tooltip": "黑洞牵引生物和掉落物的球形半径，单位为格。",
                      "config.avaritia.endest_pearl_block_radius": "终望珍珠方块吸入半径",
                      "config.avaritia.endest_pearl_block_radius.tooltip": "黑洞牵引可破坏方块的球形半径，设为 0 关闭方块吸入。",
                      "entity.avaritia.black_hole_debris": "黑洞碎块",
                      "config.jade.plugin_avaritia.neutron_collector": "中子态素收集器",
                      "config.jade.plugin_avaritia.spear_mark": "长矛标记",
                      "container.infinity_chest": "§6数量: %s / %s",
                      "enchantment.minecraft.frost_walker": "冰霜行者",
                      "entity.avaritia.accelerator_display": "加速显示",
                      "entity.avaritia.blade_slash": "剑刃斩击",
                      "entity.avaritia.burning_arrow": "燃烧箭",
                      "entity.avaritia.burning_ball": "燃烧球",
                      "entity.avaritia.enderst_pearl": "终望珍珠",
                      "entity.avaritia.explosions_arrow": "爆炸箭",
                      "entity.avaritia.fire_ball": "火球",
                      "entity.avaritia.gaping_void": "无垠虚空",
                      "entity.avaritia.heaven_arrow": "天堂箭",
                      "entity.avaritia.heaven_sub_arrow": "天堂子箭",
                      "entity.avaritia.immortal": "不朽物品",
                      "entity.avaritia.infinity_thrown_trident": "无尽三叉戟",
                      "entity.avaritia.neutron_arrow": "中子箭",
                      "entity.avaritia.rain_pro": "雨之投射物",
                      "entity.avaritia.storm_pro": "风暴投射物",
                      "entity.avaritia.sun_pro": "太阳投射物",
                      "entity.avaritia.tnt_pro": "TNT 投射物",
                      "entity.avaritia.trace_arrow": "追踪箭",
                      "gui.avaritia.add": "添加",
                      "gui.avaritia.clear": "清空",
                      "gui.avaritia.item_filter.count": "过滤项：%s",
                      "gui.avaritia.neutron_compressor.material_count": "材料：%s / %s",
                      "gui.avaritia.item_select.all": "全部",
                      "gui.avaritia.item_select.count": "物品：%s",
                      "gui.avaritia.item_select.inventory": "物品栏",
                      "gui.avaritia.remove": "移除",
                      "item.avaritia.forge_energy": "锻造能量",
                      "item.avaritia.infinity_mace": "山崩地裂之锤",
                      "mode.avaritia.advance": "进阶",
                      "mode.avaritia.current": "当前模式：%s",
                      "mode.avaritia.default": "默认",
                      "mode.avaritia.range": "范围",
                      "mode.avaritia.switch": "已切换至 %s",
                      "rarity.avaritia.cosmic": "宇宙",
                      "rarity.avaritia.legend": "传奇",
                      "title.avaritia.item_filter": "无尽工具过滤器",
                      "gui.avaritia.tool_filter.title": "无尽工具过滤器",
                      "gui.avaritia.tool_filter.add": "添加",
                      "gui.avaritia.tool_filter.remove": "移除",
                      "gui.avaritia.tool_filter.blacklist": "黑名单",
                      "gui.avaritia.tool_filter.whitelist": "白名单",
                      "gui.avaritia.tool_filter.blacklist.tooltip": "范围开采时跳过名单中的方块，物质团不收取名单中的掉落物。直接挖掘的方块照常处理。",
                      "gui.avaritia.tool_filter.whitelist.tooltip": "范围开采时只处理名单上的方块或产出名单内掉落物的方块。直接挖掘的方块照常处理。",
                      "title.avaritia.item_select": "选择物品",
                      "tooltip.avaritia.jade.collector_output": "输出：%s",
                      "tooltip.avaritia.jade.spear_mark": "长矛标记：剩余 %s 秒",
                      "tooltip.avaritia.neutron_ring.desc": "中子尽在掌中…",
                      "item.avaritia.infinity_spear": "星辰贯穿之矛",
                      "item.avaritia.blaze_spear": "炽烬之穿骸矛",
                      "item.avaritia.crystal_spear": "双锋破界之矛",
                      "tooltip.avaritia.infinity_spear.desc": "星辉所向，寰宇尽穿。",
                      "tooltip.avaritia.blaze_spear.desc": "刺枯骸躯壳，烬焚尽残形。",
                      "tooltip.avaritia.crystal_spear.desc": "寒芒所向，破界无拘；矛锋所贯，众敌难栖。",
                      "tooltip.avaritia.tool.lunge": "突进",
                      "tooltip.avaritia.tool.infinity_spear_lunge": "突进",
                      "tooltip.avaritia.infinity_spear_lunge.active": "突进模式已激活",
                      "tooltip.avaritia.tool.infinity_spear_normal": "普通",
                      "tooltip.avaritia.tool.infinity_spear_long_range": "远距突刺",
                      "tooltip.avaritia.infinity_spear_long_range.desc": "矛锋所指，万里咫尺。",
                      "message.avaritia.infinity_spear.marked": "已标记目标：%s",
                      "message.avaritia.infinity_spear.target_unavailable": "标记目标暂时不可用",
                      "message.avaritia.infinity_spear.no_target": "附近没有可突刺的非友方目标",
                      "tooltip.avaritia.tool.crystal_shatter": "晶爆",
                      "tooltip.avaritia.crystal_shatter.active": "晶爆已激活",
                      "tooltip.avaritia.tool.crystal_spear_normal": "普通",
                      "tooltip.avaritia.tool.crystal_spear_sevenfold": "七进七出",
                      "tooltip.avaritia.crystal_spear_sevenfold.remaining": "七进七出——剩余标记突刺：%s/14",
                      "message.avaritia.crystal_spear.marked": "已标记目标：%s",
                      "message.avaritia.crystal_spear.target_unavailable": "没有可安全抵达的突刺位置",
                      "message.avaritia.crystal_spear.no_target": "附近没有可突刺的非友方目标",
                      "message.avaritia.crystal_spear.exhausted": "七进七出次数已耗尽，%s秒后恢复",
                      "message.avaritia.crystal_spear.cooldown": "七进七出冷却中：剩余%s秒",
                      "tooltip.avaritia.tool.blaze_spear_blast": "炎爆",
                      "tooltip.avaritia.blaze_spear_blast.active": "炎爆模式已激活",
                      "tooltip.avaritia.tool.infinity_shield_normal": "普通",
                      "tooltip.avaritia.tool.infinity_shield_defending": "防御",
                      "tooltip.avaritia.tool.infinity_shield_definite_defending": "终极防御",
                      "tooltip.avaritia.tool.infinity_shield_float": "漂浮",
                      "item.avaritia.neutron_nautilus_armor": "溟海永息之壳",
                      "item.avaritia.neutron_wolf_armor": "群星追猎之铠",
                      "item.avaritia.neutron_harness": "星空挽具",
                      "gui.avaritia.infinity_ring.create": "创建个人维度",
                      "gui.avaritia.infinity_ring.control": "维度控制",
                      "gui.avaritia.infinity_ring.confirm": "创建",
                      "gui.avaritia.infinity_ring.player": "玩家名",
                      "gui.avaritia.infinity_ring.add_friend": "添加好友",
                      "gui.avaritia.infinity_ring.remove_friend": "移除好友",
                      "gui.avaritia.infinity_ring.visit": "访问",
                      "gui.avaritia.infinity_ring.friends": "好友：%s",
                      "gui.avaritia.infinity_ring.tab.world": "世界",
                      "gui.avaritia.infinity_ring.tab.access": "权限",
                      "gui.avaritia.infinity_ring.option.terrain": "世界类型",
                      "gui.avaritia.infinity_ring.option.time": "时间",
                      "gui.avaritia.infinity_ring.option.weather": "天气",
                      "gui.avaritia.infinity_ring.option.access": "访问权限",
                      "gui.avaritia.infinity_ring.terrain.void": "虚空",
                      "gui.avaritia.infinity_ring.terrain.sky_island": "空岛",
                      "gui.avaritia.infinity_ring.terrain.flat": "超平坦",
                      "gui.avaritia.infinity_ring.time.follow": "跟随主世界",
                      "gui.avaritia.infinity_ring.time.day": "白昼",
                      "gui.avaritia.infinity_ring.time.night": "夜晚",
                      "gui.avaritia.infinity_ring.time.cycle": "循环",
                      "gui.avaritia.infinity_ring.weather.follow": "跟随主世界",
                      "gui.avaritia.infinity_ring.weather.clear": "晴",
                      "gui.avaritia.infinity_ring.weather.rain": "雨",
                      "gui.avaritia.infinity_ring.weather.thunder": "雷暴",
                      "gui.avaritia.infinity_ring.access.private": "私有",
                      "gui.avaritia.infinity_ring.access.friends": "好友",
                      "gui.avaritia.infinity_ring.access.public": "公开",
                      "message.avaritia.infinity_ring.created": "个人维度已创建。",
                      "message.avaritia.infinity_ring.already_exists": "你已经拥有个人维度。",
                      "message.avaritia.infinity_ring.denied": "无法进入该维度。",
                      "message.avaritia.infinity_ring.unknown_player": "未知玩家。",
                      "message.avaritia.infinity_ring.missing": "该玩家没有个人维度。",
                      "message.avaritia.infinity_ring.deleted": "个人维度已删除。",
                      "message.avaritia.infinity_ring.delete_failed": "无法删除个人维度。",
                      "gui.avaritia.infinity_ring.delete": "删除维度",
                      "gui.avaritia.infinity_ring.delete_confirm": "再点一次永久删除"
                    }
                    """;
            // Japanese entries. Here the two infinity_ring delete labels come before the
            // infinity_ring messages, while the en_us and zh_cn blocks put them last. Key order
            // inside a JSON object does not affect lookup by key, so a new key can go anywhere in
            // the block. Keep it unique, though: a repeated key in one object is left to whatever
            // parser reads this text. As in every block, the last entry has no trailing comma,
            // which strict JSON parsers require.
            case "ja_jp" -> """
                    {
                      "attribute.name.generic.flying_speed": "飛行速度",
                      "attribute.name.generic.movement_speed": "移動速度",
                      "block.avaritia.fake_bedrock": "偽の岩盤",
                      "block.avaritia.fake_end_portal": "偽のエンドポータル",
                      "block.avaritia.fake_end_portal_frame": "偽のエンドポータルフレーム",
                      "config.avaritia.endest_pearl_absorption_limit": "エンドエストパール吸収上限",
                      "config.avaritia.endest_pearl_suction_speed": "ブラックホールの吸引速度（%）",
                      "config.avaritia.endest_pearl_suction_speed.tooltip": "吸引加速度と破片の移動速度を調整します。既定値は 160 です。",
                      "config.avaritia.endest_pearl_absorption_limit.tooltip": "エンドエストパールのブラックホールが消滅するまでに吸収できる物質量",
                      "config.jade.plugin_avaritia.neutron_collector": "中性子コレクター",
                      "config.jade.plugin_avaritia.spear_mark": "槍の標記",
                      "container.infinity_chest": "§6数量: %s / %s",
                      "enchantment.minecraft.frost_walker": "氷渡り",
                      "entity.avaritia.accelerator_display": "加速表示",
                      "entity.avaritia.blade_slash": "ブレードスラッシュ",
                      "entity.avaritia.burning_arrow": "燃焼の矢",
                      "entity.avaritia.burning_ball": "燃焼弾",
                      "entity.avaritia.enderst_pearl": "エンドエストパール",
                      "entity.avaritia.explosions_arrow": "爆発の矢",
                      "entity.avaritia.fire_ball": "火球",
                      "entity.avaritia.gaping_void": "大いなる虚無",
                      "entity.avaritia.heaven_arrow": "天の矢",
                      "entity.avaritia.heaven_sub_arrow": "天の副矢",
                      "entity.avaritia.immortal": "不滅のアイテム",
                      "entity.avaritia.infinity_thrown_trident": "インフィニティトライデント",
                      "entity.avaritia.neutron_arrow": "中性子の矢",
                      "entity.avaritia.rain_pro": "雨の投射物",
                      "entity.avaritia.storm_pro": "嵐の投射物",
                      "entity.avaritia.sun_pro": "太陽の投射物",
                      "entity.avaritia.tnt_pro": "TNT投射物",
                      "entity.avaritia.trace_arrow": "追尾の矢",
                      "gui.avaritia.add": "追加",
                      "gui.avaritia.clear": "クリア",
                      "gui.avaritia.item_filter.count": "フィルター: %s",
                      "gui.avaritia.neutron_compressor.material_count": "素材: %s / %s",
                      "gui.avaritia.item_select.all": "全て",
                      "gui.avaritia.item_select.count": "アイテム: %s",
                      "gui.avaritia.item_select.inventory": "インベントリ",
                      "gui.avaritia.remove": "削除",
                      "item.avaritia.forge_energy": "鍛造エネルギー",
                      "item.avaritia.infinity_mace": "インフィニティのメイス",
                      "mode.avaritia.advance": "上級",
                      "mode.avaritia.current": "現在のモード: %s",
                      "mode.avaritia.default": "標準",
                      "mode.avaritia.range": "範囲",
                      "mode.avaritia.switch": "%s に切り替えました",
                      "rarity.avaritia.cosmic": "コズミック",
                      "rarity.avaritia.legend": "レジェンド",
                      "title.avaritia.item_filter": "インフィニティツールフィルター",
                      "gui.avaritia.tool_filter.title": "インフィニティツールフィルター",
                      "gui.avaritia.tool_filter.add": "追加",
                      "gui.avaritia.tool_filter.remove": "削除",
                      "gui.avaritia.tool_filter.blacklist": "ブラックリスト",
                      "gui.avaritia.tool_filter.whitelist": "ホワイトリスト",
                      "gui.avaritia.tool_filter.blacklist.tooltip": "範囲採掘では登録したブロックとドロップを除外します。直接狙ったブロックは通常どおり採掘します。",
                      "gui.avaritia.tool_filter.whitelist.tooltip": "範囲採掘では登録したブロック、または登録したアイテムを落とすブロックを採掘します。直接狙ったブロックは通常どおりです。",
                      "title.avaritia.item_select": "アイテムを選択",
                      "tooltip.avaritia.jade.collector_output": "出力: %s",
                      "tooltip.avaritia.jade.spear_mark": "槍の標記：残り%s秒",
                      "tooltip.avaritia.neutron_ring.desc": "中性子を掌中に…",
                      "item.avaritia.infinity_spear": "星穿ちの槍",
                      "item.avaritia.blaze_spear": "ブレイズスピア",
                      "item.avaritia.crystal_spear": "クリスタルスピア",
                      "tooltip.avaritia.infinity_spear.desc": "星光が貫く先、宇宙すら屈する。",
                      "tooltip.avaritia.blaze_spear.desc": "骸を貫き、残骸を焼き尽くす。",
                      "tooltip.avaritia.crystal_spear.desc": "冷光はあらゆる境界を越え、槍の一突きが全ての敵を貫く。",
                      "tooltip.avaritia.tool.lunge": "突進",
                      "tooltip.avaritia.tool.infinity_spear_lunge": "突進",
                      "tooltip.avaritia.infinity_spear_lunge.active": "突進モード有効",
                      "tooltip.avaritia.tool.infinity_spear_normal": "通常",
                      "tooltip.avaritia.tool.infinity_spear_long_range": "遠距離刺突",
                      "tooltip.avaritia.infinity_spear_long_range.desc": "槍鋒の指すところ、万里も咫尺。",
                      "message.avaritia.infinity_spear.marked": "目標を標記：%s",
                      "message.avaritia.infinity_spear.target_unavailable": "標記した目標は現在利用できません。",
                      "message.avaritia.infinity_spear.no_target": "射程内に非友好的な目標がいません。",
                      "tooltip.avaritia.tool.crystal_shatter": "クリスタルシャター",
                      "tooltip.avaritia.crystal_shatter.active": "クリスタルシャター有効",
                      "tooltip.avaritia.tool.crystal_spear_normal": "通常",
                      "tooltip.avaritia.tool.crystal_spear_sevenfold": "七進七退",
                      "tooltip.avaritia.crystal_spear_sevenfold.remaining": "七進七退 — 残りの標的突き: %s/14",
                      "message.avaritia.crystal_spear.marked": "目標を標記：%s",
                      "message.avaritia.crystal_spear.target_unavailable": "安全な刺突位置がありません。",
                      "message.avaritia.crystal_spear.no_target": "付近に刺突可能な非友好目標がいません。",
                      "message.avaritia.crystal_spear.exhausted": "七進七退を使い切りました。%s秒後に回復します。",
                      "message.avaritia.crystal_spear.cooldown": "七進七退の再使用まであと%s秒です。",
                      "tooltip.avaritia.tool.blaze_spear_blast": "爆炎",
                      "tooltip.avaritia.blaze_spear_blast.active": "爆炎モード有効",
                      "tooltip.avaritia.tool.infinity_shield_normal": "通常",
                      "tooltip.avaritia.tool.infinity_shield_defending": "防御",
                      "tooltip.avaritia.tool.infinity_shield_definite_defending": "究極防御",
                      "tooltip.avaritia.tool.infinity_shield_float": "浮遊",
                      "item.avaritia.neutron_nautilus_armor": "ニュートロン・ノーチラスアーマー",
                      "item.avaritia.neutron_wolf_armor": "ニュートロン・ウルフアーマー",
                      "item.avaritia.neutron_harness": "ニュートロン・ハーネス",
                      "gui.avaritia.infinity_ring.create": "個人ディメンションを作成",
                      "gui.avaritia.infinity_ring.control": "ディメンション操作",
                      "gui.avaritia.infinity_ring.confirm": "作成",
                      "gui.avaritia.infinity_ring.player": "プレイヤー名",
                      "gui.avaritia.infinity_ring.add_friend": "フレンド追加",
                      "gui.avaritia.infinity_ring.remove_friend": "フレンド削除",
                      "gui.avaritia.infinity_ring.visit": "訪問",
                      "gui.avaritia.infinity_ring.friends": "フレンド: %s",
                      "gui.avaritia.infinity_ring.tab.world": "ワールド",
                      "gui.avaritia.infinity_ring.tab.access": "権限",
                      "gui.avaritia.infinity_ring.option.terrain": "ワールドタイプ",
                      "gui.avaritia.infinity_ring.option.time": "時間",
                      "gui.avaritia.infinity_ring.option.weather": "天候",
                      "gui.avaritia.infinity_ring.option.access": "アクセス",
                      "gui.avaritia.infinity_ring.terrain.void": "虚空",
                      "gui.avaritia.infinity_ring.terrain.sky_island": "空島",
                      "gui.avaritia.infinity_ring.terrain.flat": "超平坦",
                      "gui.avaritia.infinity_ring.time.follow": "オーバーワールドに追従",
                      "gui.avaritia.infinity_ring.time.day": "昼",
                      "gui.avaritia.infinity_ring.time.night": "夜",
                      "gui.avaritia.infinity_ring.time.cycle": "サイクル",
                      "gui.avaritia.infinity_ring.weather.follow": "オーバーワールドに追従",
                      "gui.avaritia.infinity_ring.weather.clear": "晴れ",
                      "gui.avaritia.infinity_ring.weather.rain": "雨",
                      "gui.avaritia.infinity_ring.weather.thunder": "雷雨",
                      "gui.avaritia.infinity_ring.access.private": "非公開",
                      "gui.avaritia.infinity_ring.access.friends": "フレンド",
                      "gui.avaritia.infinity_ring.access.public": "公開",
                      "gui.avaritia.infinity_ring.delete": "ディメンションを削除",
                      "gui.avaritia.infinity_ring.delete_confirm": "もう一度クリックで完全削除",
                      "message.avaritia.infinity_ring.created": "個人ディメンションを作成した。",
                      "message.avaritia.infinity_ring.already_exists": "すでに個人ディメンションを持っている。",
                      "message.avaritia.infinity_ring.denied": "このディメンションには入れない。",
                      "message.avaritia.infinity_ring.unknown_player": "未知のプレイヤー。",
                      "message.avaritia.infinity_ring.missing": "そのプレイヤーに個人ディメンションはない。",
                      "message.avaritia.infinity_ring.deleted": "個人ディメンションを削除した。",
                      "message.avaritia.infinity_ring.delete_failed": "個人ディメンションを削除できなかった。"
                    }
                    """;
            // Traditional Chinese entries, with the same key order as the ja_jp block. These
            // literals, like the other non-ASCII blocks, only compile into the intended characters
            // if the source file is read with the encoding it was saved in, which is normally
            // UTF-8. Otherwise each character turns into different code units inside the string.
            // Placeholder counts match the other locales, for example one %s in each cooldown
            // message, followed directly by "秒".
            case "zh_tw" -> """
                    {
                      "attribute.name.generic.flying_speed": "飛行速度",
                      "attribute.name.generic.movement_speed": "移動速度",
                      "block.avaritia.fake_bedrock": "偽基岩",
                      "block.avaritia.fake_end_portal": "偽終界傳送門",
                      "block.avaritia.fake_end_portal_frame": "偽終界傳送門框架",
                      "config.avaritia.endest_pearl_absorption_limit": "終望珍珠吸收上限",
                      "config.avaritia.endest_pearl_suction_speed": "黑洞吸入速度（%）",
                      "config.avaritia.endest_pearl_suction_speed.tooltip": "調整牽引加速度和碎塊吸入速度，預設為 160。",
                      "config.avaritia.endest_pearl_absorption_limit.tooltip": "終望珍珠形成的黑洞在蒸發前可吸收的物質量",
                      "config.jade.plugin_avaritia.neutron_collector": "中子態素收集器",
                      "config.jade.plugin_avaritia.spear_mark": "長矛標記",
                      "container.infinity_chest": "§6數量: %s / %s",
                      "enchantment.minecraft.frost_walker": "冰霜行者",
                      "entity.avaritia.accelerator_display": "加速顯示",
                      "entity.avaritia.blade_slash": "劍刃斬擊",
                      "entity.avaritia.burning_arrow": "燃燒箭",
                      "entity.avaritia.burning_ball": "燃燒球",
                      "entity.avaritia.enderst_pearl": "終望珍珠",
                      "entity.avaritia.explosions_arrow": "爆炸箭",
                      "entity.avaritia.fire_ball": "火球",
                      "entity.avaritia.gaping_void": "無垠虛空",
                      "entity.avaritia.heaven_arrow": "天堂箭",
                      "entity.avaritia.heaven_sub_arrow": "天堂子箭",
                      "entity.avaritia.immortal": "不朽物品",
                      "entity.avaritia.infinity_thrown_trident": "無盡三叉戟",
                      "entity.avaritia.neutron_arrow": "中子箭",
                      "entity.avaritia.rain_pro": "雨之投射物",
                      "entity.avaritia.storm_pro": "風暴投射物",
                      "entity.avaritia.sun_pro": "太陽投射物",
                      "entity.avaritia.tnt_pro": "TNT 投射物",
                      "entity.avaritia.trace_arrow": "追蹤箭",
                      "gui.avaritia.add": "添加",
                      "gui.avaritia.clear": "清空",
                      "gui.avaritia.item_filter.count": "過濾項：%s",
                      "gui.avaritia.neutron_compressor.material_count": "材料：%s / %s",
                      "gui.avaritia.item_select.all": "全部",
                      "gui.avaritia.item_select.count": "物品：%s",
                      "gui.avaritia.item_select.inventory": "物品欄",
                      "gui.avaritia.remove": "移除",
                      "item.avaritia.forge_energy": "鍛造能量",
                      "item.avaritia.infinity_mace": "山崩地裂之鎚",
                      "mode.avaritia.advance": "進階",
                      "mode.avaritia.current": "目前模式：%s",
                      "mode.avaritia.default": "預設",
                      "mode.avaritia.range": "範圍",
                      "mode.avaritia.switch": "已切換至 %s",
                      "rarity.avaritia.cosmic": "宇宙",
                      "rarity.avaritia.legend": "傳奇",
                      "title.avaritia.item_filter": "無盡工具過濾器",
                      "gui.avaritia.tool_filter.title": "無盡工具過濾器",
                      "gui.avaritia.tool_filter.add": "新增",
                      "gui.avaritia.tool_filter.remove": "移除",
                      "gui.avaritia.tool_filter.blacklist": "黑名單",
                      "gui.avaritia.tool_filter.whitelist": "白名單",
                      "gui.avaritia.tool_filter.blacklist.tooltip": "範圍採掘時略過名單內的方塊，物質團不收取名單內的掉落物。直接挖掘的方塊照常處理。",
                      "gui.avaritia.tool_filter.whitelist.tooltip": "範圍採掘時只處理名單內的方塊，或產出名單內掉落物的方塊。直接挖掘的方塊照常處理。",
                      "title.avaritia.item_select": "選擇物品",
                      "tooltip.avaritia.jade.collector_output": "輸出：%s",
                      "tooltip.avaritia.jade.spear_mark": "長矛標記：剩餘 %s 秒",
                      "tooltip.avaritia.neutron_ring.desc": "中子盡在掌中…",
                      "item.avaritia.infinity_spear": "星辰貫穿之矛",
                      "item.avaritia.blaze_spear": "熾燼之穿骸矛",
                      "item.avaritia.crystal_spear": "雙鋒破界之矛",
                      "tooltip.avaritia.infinity_spear.desc": "星輝所向，寰宇盡穿。",
                      "tooltip.avaritia.blaze_spear.desc": "刺枯骸軀殼，燼焚盡殘形。",
                      "tooltip.avaritia.crystal_spear.desc": "寒芒所向，破界無拘；矛鋒所貫，眾敵難棲。",
                      "tooltip.avaritia.tool.lunge": "突進",
                      "tooltip.avaritia.tool.infinity_spear_lunge": "突進",
                      "tooltip.avaritia.infinity_spear_lunge.active": "突進模式已啟用",
                      "tooltip.avaritia.tool.infinity_spear_normal": "普通",
                      "tooltip.avaritia.tool.infinity_spear_long_range": "遠距突刺",
                      "tooltip.avaritia.infinity_spear_long_range.desc": "矛鋒所指，萬里咫尺。",
                      "message.avaritia.infinity_spear.marked": "已標記目標：%s",
                      "message.avaritia.infinity_spear.target_unavailable": "標記目標暫時無法使用",
                      "message.avaritia.infinity_spear.no_target": "附近沒有可突刺的非友方目標",
                      "tooltip.avaritia.tool.crystal_shatter": "晶爆",
                      "tooltip.avaritia.crystal_shatter.active": "晶爆已啟用",
                      "tooltip.avaritia.tool.crystal_spear_normal": "普通",
                      "tooltip.avaritia.tool.crystal_spear_sevenfold": "七進七出",
                      "tooltip.avaritia.crystal_spear_sevenfold.remaining": "七進七出——剩餘標記突刺：%s/14",
                      "message.avaritia.crystal_spear.marked": "已標記目標：%s",
                      "message.avaritia.crystal_spear.target_unavailable": "沒有可安全抵達的突刺位置",
                      "message.avaritia.crystal_spear.no_target": "附近沒有可突刺的非友方目標",
                      "message.avaritia.crystal_spear.exhausted": "七進七出次數已耗盡，%s秒後恢復",
                      "message.avaritia.crystal_spear.cooldown": "七進七出冷卻中：剩餘%s秒",
                      "tooltip.avaritia.tool.blaze_spear_blast": "炎爆",
                      "tooltip.avaritia.blaze_spear_blast.active": "炎爆模式已啟用",
                      "tooltip.avaritia.tool.infinity_shield_normal": "普通",
                      "tooltip.avaritia.tool.infinity_shield_defending": "防禦",
                      "tooltip.avaritia.tool.infinity_shield_definite_defending": "終極防禦",
                      "tooltip.avaritia.tool.infinity_shield_float": "漂浮",
                      "item.avaritia.neutron_nautilus_armor": "中子鸚鵡螺鎧",
                      "item.avaritia.neutron_wolf_armor": "中子戰狼鎧",
                      "item.avaritia.neutron_harness": "中子戰魂鎧",
                      "gui.avaritia.infinity_ring.create": "建立個人維度",
                      "gui.avaritia.infinity_ring.control": "維度控制",
                      "gui.avaritia.infinity_ring.confirm": "建立",
                      "gui.avaritia.infinity_ring.player": "玩家名",
                      "gui.avaritia.infinity_ring.add_friend": "新增好友",
                      "gui.avaritia.infinity_ring.remove_friend": "移除好友",
                      "gui.avaritia.infinity_ring.visit": "造訪",
                      "gui.avaritia.infinity_ring.friends": "好友：%s",
                      "gui.avaritia.infinity_ring.tab.world": "世界",
                      "gui.avaritia.infinity_ring.tab.access": "權限",
                      "gui.avaritia.infinity_ring.option.terrain": "世界類型",
                      "gui.avaritia.infinity_ring.option.time": "時間",
                      "gui.avaritia.infinity_ring.option.weather": "天氣",
                      "gui.avaritia.infinity_ring.option.access": "存取權限",
                      "gui.avaritia.infinity_ring.terrain.void": "虛空",
                      "gui.avaritia.infinity_ring.terrain.sky_island": "空島",
                      "gui.avaritia.infinity_ring.terrain.flat": "超平坦",
                      "gui.avaritia.infinity_ring.time.follow": "跟隨主世界",
                      "gui.avaritia.infinity_ring.time.day": "白晝",
                      "gui.avaritia.infinity_ring.time.night": "夜晚",
                      "gui.avaritia.infinity_ring.time.cycle": "循環",
                      "gui.avaritia.infinity_ring.weather.follow": "跟隨主世界",
                      "gui.avaritia.infinity_ring.weather.clear": "晴",
                      "gui.avaritia.infinity_ring.weather.rain": "雨",
                      "gui.avaritia.infinity_ring.weather.thunder": "雷暴",
                      "gui.avaritia.infinity_ring.access.private": "私有",
                      "gui.avaritia.infinity_ring.access.friends": "好友",
                      "gui.avaritia.infinity_ring.access.public": "公開",
                      "gui.avaritia.infinity_ring.delete": "刪除維度",
                      "gui.avaritia.infinity_ring.delete_confirm": "再點一次永久刪除",
                      "message.avaritia.infinity_ring.created": "個人維度已建立。",
                      "message.avaritia.infinity_ring.already_exists": "你已經擁有個人維度。",
                      "message.avaritia.infinity_ring.denied": "無法進入該維度。",
                      "message.avaritia.infinity_ring.unknown_player": "未知玩家。",
                      "message.avaritia.infinity_ring.missing": "該玩家沒有個人維度。",
                      "message.avaritia.infinity_ring.deleted": "個人維度已刪除。",
                      "message.avaritia.infinity_ring.delete_failed": "無法刪除個人維度。"
                    }
                    """;
            // Ukrainian entries in Cyrillic. The apostrophe in the player-name label needs no
            // escape, either in a JSON string or in a Java text block. Backslashes are different,
            // because a text block processes Java escapes before any JSON parser sees the text.
            // Writing \n inside a value would put a real line break into the JSON string and make
            // it invalid. To get the JSON escape \n, the source must say \\n, and a literal double
            // quote inside a value must be written \\\" in the source.
            case "uk_ua" -> """
                    {
                      "attribute.name.generic.flying_speed": "Швидкість польоту",
                      "attribute.name.generic.movement_speed": "Швидкість руху",
                      "block.avaritia.fake_bedrock": "Фальшива коренна порода",
                      "block.avaritia.fake_end_portal": "Фальшивий портал Краю",
                      "block.avaritia.fake_end_portal_frame": "Фальшива рамка порталу Краю",
                      "config.avaritia.endest_pearl_absorption_limit": "Межа поглинання перлини найскінченності",
                      "config.avaritia.endest_pearl_suction_speed": "Швидкість втягування чорною дірою (%)",
                      "config.avaritia.endest_pearl_suction_speed.tooltip": "Змінює прискорення втягування і швидкість уламків. Типове значення — 160.",
                      "config.avaritia.endest_pearl_absorption_limit.tooltip": "Кількість одиниць матерії, яку чорна діра перлини найскінченності поглине до випаровування",
                      "config.jade.plugin_avaritia.neutron_collector": "Збирач нейтронію",
                      "config.jade.plugin_avaritia.spear_mark": "Мітка списа",
                      "container.infinity_chest": "§6Кількість: %s / %s",
                      "enchantment.minecraft.frost_walker": "Льодохід",
                      "entity.avaritia.accelerator_display": "Дисплей прискорювача",
                      "entity.avaritia.blade_slash": "Змах лезом",
                      "entity.avaritia.burning_arrow": "Палаюча стріла",
                      "entity.avaritia.burning_ball": "Палаюча куля",
                      "entity.avaritia.enderst_pearl": "Перлина найскінченності",
                      "entity.avaritia.explosions_arrow": "Вибухова стріла",
                      "entity.avaritia.fire_ball": "Вогняна куля",
                      "entity.avaritia.gaping_void": "Зяюча порожнеча",
                      "entity.avaritia.heaven_arrow": "Небесна стріла",
                      "entity.avaritia.heaven_sub_arrow": "Небесна додаткова стріла",
                      "entity.avaritia.immortal": "Безсмертний предмет",
                      "entity.avaritia.infinity_thrown_trident": "Тризубець нескінченності",
                      "entity.avaritia.neutron_arrow": "Нейтронна стріла",
                      "entity.avaritia.rain_pro": "Снаряд дощу",
                      "entity.avaritia.storm_pro": "Снаряд бурі",
                      "entity.avaritia.sun_pro": "Снаряд сонця",
                      "entity.avaritia.tnt_pro": "Снаряд TNT",
                      "entity.avaritia.trace_arrow": "Стріла переслідування",
                      "gui.avaritia.add": "Додати",
                      "gui.avaritia.clear": "Очистити",
                      "gui.avaritia.item_filter.count": "Фільтри: %s",
                      "gui.avaritia.neutron_compressor.material_count": "Матеріали: %s / %s",
                      "gui.avaritia.item_select.all": "Усі",
                      "gui.avaritia.item_select.count": "Предмети: %s",
                      "gui.avaritia.item_select.inventory": "Інвентар",
                      "gui.avaritia.remove": "Видалити",
                      "item.avaritia.forge_energy": "Енергія Forge",
                      "item.avaritia.infinity_mace": "Булава нескінченності",
                      "mode.avaritia.advance": "Розширений",
                      "mode.avaritia.current": "Поточний режим: %s",
                      "mode.avaritia.default": "Типовий",
                      "mode.avaritia.range": "Діапазон",
                      "mode.avaritia.switch": "Перемкнено на %s",
                      "rarity.avaritia.cosmic": "Космічний",
                      "rarity.avaritia.legend": "Легендарний",
                      "title.avaritia.item_filter": "Фільтр інструментів нескінченності",
                      "gui.avaritia.tool_filter.title": "Фільтр інструментів нескінченності",
                      "gui.avaritia.tool_filter.add": "Додати",
                      "gui.avaritia.tool_filter.remove": "Видалити",
                      "gui.avaritia.tool_filter.blacklist": "Чорний список",
                      "gui.avaritia.tool_filter.whitelist": "Білий список",
                      "gui.avaritia.tool_filter.blacklist.tooltip": "Видобуток в області пропускає вказані блоки та здобич. Блок під прицілом видобувається звичайно.",
                      "gui.avaritia.tool_filter.whitelist.tooltip": "Видобуток в області обирає вказані блоки або блоки з указаною здобиччю. Блок під прицілом видобувається звичайно.",
                      "title.avaritia.item_select": "Вибір предмета",
                      "tooltip.avaritia.jade.collector_output": "Вихід: %s",
                      "tooltip.avaritia.jade.spear_mark": "Мітка списа: залишилось %s с",
                      "tooltip.avaritia.neutron_ring.desc": "Нейтрони у вашій долоні...",
                      "item.avaritia.infinity_spear": "Спис зоряного пронизування",
                      "item.avaritia.blaze_spear": "Вогняний спис",
                      "item.avaritia.crystal_spear": "Кристальний спис",
                      "tooltip.avaritia.infinity_spear.desc": "Куди проникає зоряне світло, там поступається сам космос.",
                      "tooltip.avaritia.blaze_spear.desc": "Пронизує кісткові оболонки та спалює всі рештки.",
                      "tooltip.avaritia.crystal_spear.desc": "Холодне світло долає всі межі; удар списа пронизує кожного ворога.",
                      "tooltip.avaritia.tool.lunge": "Ривок",
                      "tooltip.avaritia.tool.infinity_spear_lunge": "Ривок",
                      "tooltip.avaritia.infinity_spear_lunge.active": "Режим ривка активовано",
                      "tooltip.avaritia.tool.infinity_spear_normal": "Звичайний",
                      "tooltip.avaritia.tool.infinity_spear_long_range": "Далекий випад",
                      "tooltip.avaritia.infinity_spear_long_range.desc": "Куди вказує вістря списа, там і десять тисяч миль — поруч.",
                      "message.avaritia.infinity_spear.marked": "Ціль позначено: %s",
                      "message.avaritia.infinity_spear.target_unavailable": "Позначена ціль тимчасово недоступна.",
                      "message.avaritia.infinity_spear.no_target": "Поблизу немає несоюзної цілі для випаду.",
                      "tooltip.avaritia.tool.crystal_shatter": "Кристальний вибух",
                      "tooltip.avaritia.crystal_shatter.active": "Кристальний вибух активовано",
                      "tooltip.avaritia.tool.crystal_spear_normal": "Звичайний",
                      "tooltip.avaritia.tool.crystal_spear_sevenfold": "Сім входів, сім виходів",
                      "tooltip.avaritia.crystal_spear_sevenfold.remaining": "Сім входів, сім виходів — залишилось випадів: %s/14",
                      "message.avaritia.crystal_spear.marked": "Ціль позначено: %s",
                      "message.avaritia.crystal_spear.target_unavailable": "Немає безпечної позиції для випаду.",
                      "message.avaritia.crystal_spear.no_target": "Поблизу немає несоюзної цілі для випаду.",
                      "message.avaritia.crystal_spear.exhausted": "Сім входів, сім виходів вичерпано. Відновлення через %s с.",
                      "message.avaritia.crystal_spear.cooldown": "Сім входів, сім виходів відновлюється: залишилося %s с.",
                      "tooltip.avaritia.tool.blaze_spear_blast": "Вибух",
                      "tooltip.avaritia.blaze_spear_blast.active": "Режим вибуху активовано",
                      "tooltip.avaritia.tool.infinity_shield_normal": "Звичайний",
                      "tooltip.avaritia.tool.infinity_shield_defending": "Захист",
                      "tooltip.avaritia.tool.infinity_shield_definite_defending": "Абсолютний захист",
                      "tooltip.avaritia.tool.infinity_shield_float": "Ширяння",
                      "item.avaritia.neutron_nautilus_armor": "Нейтронна броня наутилуса",
                      "item.avaritia.neutron_wolf_armor": "Нейтронна броня вовка",
                      "item.avaritia.neutron_harness": "Нейтронна упряж",
                      "gui.avaritia.infinity_ring.create": "Створити особистий вимір",
                      "gui.avaritia.infinity_ring.control": "Керування виміром",
                      "gui.avaritia.infinity_ring.confirm": "Створити",
                      "gui.avaritia.infinity_ring.player": "Ім'я гравця",
                      "gui.avaritia.infinity_ring.add_friend": "Додати друга",
                      "gui.avaritia.infinity_ring.remove_friend": "Видалити друга",
                      "gui.avaritia.infinity_ring.visit": "Відвідати",
                      "gui.avaritia.infinity_ring.friends": "Друзі: %s",
                      "gui.avaritia.infinity_ring.tab.world": "Світ",
                      "gui.avaritia.infinity_ring.tab.access": "Дозволи",
                      "gui.avaritia.infinity_ring.option.terrain": "Тип світу",
                      "gui.avaritia.infinity_ring.option.time": "Час",
                      "gui.avaritia.infinity_ring.option.weather": "Погода",
                      "gui.avaritia.infinity_ring.option.access": "Доступ",
                      "gui.avaritia.infinity_ring.terrain.void": "Порожнеча",
                      "gui.avaritia.infinity_ring.terrain.sky_island": "Небесний острів",
                      "gui.avaritia.infinity_ring.terrain.flat": "Суперплоский",
                      "gui.avaritia.infinity_ring.time.follow": "Слідувати за Верхнім світом",
                      "gui.avaritia.infinity_ring.time.day": "День",
                      "gui.avaritia.infinity_ring.time.night": "Ніч",
                      "gui.avaritia.infinity_ring.time.cycle": "Цикл",
                      "gui.avaritia.infinity_ring.weather.follow": "Слідувати за Верхнім світом",
                      "gui.avaritia.infinity_ring.weather.clear": "Ясно",
                      "gui.avaritia.infinity_ring.weather.rain": "Дощ",
                      "gui.avaritia.infinity_ring.weather.thunder": "Гроза",
                      "gui.avaritia.infinity_ring.access.private": "Приватний",
                      "gui.avaritia.infinity_ring.access.friends": "Друзі",
                      "gui.avaritia.infinity_ring.access.public": "Публічний",
                      "message.avaritia.infinity_ring.created": "Особистий вимір створено.",
                      "message.avaritia.infinity_ring.already_exists": "У вас уже є особистий вимір.",
                      "message.avaritia.infinity_ring.denied": "Ви не можете увійти до цього виміру.",
                      "message.avaritia.infinity_ring.unknown_player": "Невідомий гравець.",
                      "message.avaritia.infinity_ring.missing": "У цього гравця немає особистого виміру.",
                      "message.avaritia.infinity_ring.deleted": "Особистий вимір видалено.",
                      "message.avaritia.infinity_ring.delete_failed": "Не вдалося видалити особистий вимір.",
                      "gui.avaritia.infinity_ring.delete": "Видалити вимір",
                      "gui.avaritia.infinity_ring.delete_confirm": "Натисніть ще раз, щоб видалити назавжди"
                    }
                    """;
            // Any locale without its own block, for example "de_de", gets "{}". That is a
            // well-formed JSON object with no entries, so a caller can parse every result the same
            // way without first checking the locale. Unlike the text blocks, this literal has no
            // trailing newline, which makes no difference to a JSON parser.
            default -> "{}";
        };
    }

    // Legacy translation entries as JSON text for the given locale: the English names of the items
    // this mod registers that no other table names. Any other locale gets an empty object, in the
    // same way as extraJson.
    private static String legacyJson(String locale) {
        return switch (locale) {
            case "en_us" -> """
                    {
                      "item.avaritia.infinity_pickaxe": "Infinity Pickaxe",
                      "item.avaritia.infinity_helmet": "Infinity Helmet",
                      "item.avaritia.infinity_chestplate": "Infinity Chestplate",
                      "item.avaritia.infinity_pants": "Infinity Pants",
                      "item.avaritia.infinity_boots": "Infinity Boots",
                      "item.avaritia.compressed_chest": "Compressed Chest"
                    }
                    """;
            default -> "{}";
        };
    }
}
