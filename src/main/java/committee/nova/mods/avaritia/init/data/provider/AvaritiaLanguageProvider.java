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

}
