/*
 * Defines the fixed catalogue of supported languages as static constants, built once in the
 * class's static initializer. For each language, a LanguageInfo is created from a sequential
 * numeric id, a short language code, an English name and a native name, and is then wrapped in a
 * Language. All 27 Language objects are then added, in a fixed order, to an insertion-ordered set.
 * Callers read the constants or iterate supportedLanguages, and every field is already assigned by
 * the time either can be reached.
 */
package app.ui;

import java.util.LinkedHashSet;

/**
*
* Object containing all supported languages as static member variables.
*/
public abstract class Languages {
/**
 * Like every other Language constant here, this is assigned exactly once in the static block, so
 * it is non-null as soon as the class is initialized.
 */
public static final Language english;

public static final Language turkish;

public static final Language french;

public static final Language spanish;

public static final Language german;

public static final Language italian;

public static final Language russian;

public static final Language czech;

public static final Language polish;

public static final Language portuguese;

public static final Language hindi;

public static final Language thai;

public static final Language arabic;

public static final Language hebrew;

public static final Language chinese;

public static final Language danish;

public static final Language dutch;

public static final Language finnish;

public static final Language indonesian;

public static final Language japanese;

public static final Language korean;

public static final Language norwegian;

public static final Language swedish;

public static final Language vietnamese;

public static final Language greek;

public static final Language hungarian;

public static final Language malay;

/**
 * Holds the same 27 Language constants in insertion order, english first and malay last. It is a
 * raw LinkedHashSet, so callers must cast elements to Language when iterating.
 */
public static final LinkedHashSet supportedLanguages;

static {
    // Each language gets four notNull checks on its literal code and names before its LanguageInfo
    // is built; the second literal is sometimes an upper-case native name that is not passed to
    // the constructor.
    Checks.notNull("en");
    Checks.notNull("English");
    Checks.notNull("English");
    Checks.notNull("English");

    // Arguments are, in order, a numeric id, the short code, the English name and the native name;
    // ids start at 1 and rise by one per language, ending at 27 for Malay.
    LanguageInfo englishInfo = new LanguageInfo(1L, "en", "English", "English");
    Checks.notNull("tr");
    Checks.notNull("TÜRKÇE");
    Checks.notNull("TURKISH");
    Checks.notNull("Türkçe");

    LanguageInfo turkishInfo = new LanguageInfo(2L, "tr", "TURKISH", "Türkçe");
    Checks.notNull("fr");
    Checks.notNull("FRANÇAIS");
    Checks.notNull("FRENCH");
    Checks.notNull("Français");

    LanguageInfo frenchInfo = new LanguageInfo(3L, "fr", "FRENCH", "Français");
    Checks.notNull("es");
    Checks.notNull("ESPAÑOL");
    Checks.notNull("SPANISH");
    Checks.notNull("Español");

    LanguageInfo spanishInfo = new LanguageInfo(4L, "es", "SPANISH", "Español");
    Checks.notNull("de");
    Checks.notNull("DEUTSCH");
    Checks.notNull("GERMAN");
    Checks.notNull("Deutsch");

    LanguageInfo germanInfo = new LanguageInfo(5L, "de", "GERMAN", "Deutsch");
    Checks.notNull("it");
    Checks.notNull("ITALIANO");
    Checks.notNull("ITALIAN");
    Checks.notNull("Italiano");

    LanguageInfo italianInfo = new LanguageInfo(6L, "it", "ITALIAN", "Italiano");
    Checks.notNull("ru");
    Checks.notNull("P\u0423\u0301\u0421\u0421\u041a\u0418\u0419");
    Checks.notNull("RUSSIAN");
    Checks.notNull("P\u0443\u0301\u0441\u0441\u043a\u0438\u0439");

    // The native name is written with Unicode escapes and is passed exactly as it appears in the
    // preceding notNull check.
    LanguageInfo russianInfo = new LanguageInfo(7L, "ru", "RUSSIAN", "P\u0443\u0301\u0441\u0441\u043a\u0438\u0439");
    Checks.notNull("cs");
    Checks.notNull("ČEŠTINA");
    Checks.notNull("CZECH");
    Checks.notNull("Čeština");

    LanguageInfo czechInfo = new LanguageInfo(8L, "cs", "CZECH", "Čeština");
    Checks.notNull("pl");
    Checks.notNull("POLSKI");
    Checks.notNull("POLISH");
    Checks.notNull("Polski");

    LanguageInfo polishInfo = new LanguageInfo(9L, "pl", "POLISH", "Polski");
    Checks.notNull("pt");
    Checks.notNull("PORTUGUÊS");
    Checks.notNull("PORTUGUESE");
    Checks.notNull("Português");

    LanguageInfo portugueseInfo = new LanguageInfo(10L, "pt", "PORTUGUESE", "Português");
    Checks.notNull("hi");
    Checks.notNull("हिन्दी");
    Checks.notNull("HINDI");
    Checks.notNull("हिन्दी");

    LanguageInfo hindiInfo = new LanguageInfo(11L, "hi", "HINDI", "हिन्दी");
    Checks.notNull("th");
    Checks.notNull("ภาษาไทย");
    Checks.notNull("THAI");
    Checks.notNull("ภาษาไทย");

    LanguageInfo thaiInfo = new LanguageInfo(12L, "th", "THAI", "ภาษาไทย");
    Checks.notNull("ar");
    Checks.notNull("العربية");
    Checks.notNull("ARABIC");
    Checks.notNull("العربية");

    LanguageInfo arabicInfo = new LanguageInfo(13L, "ar", "ARABIC", "العربية");
    Checks.notNull("iw");
    Checks.notNull("עברית");
    Checks.notNull("HEBREW");
    Checks.notNull("עברית");

    // The code for this entry is "iw", so any lookup keyed on the code must use that exact string.
    LanguageInfo hebrewInfo = new LanguageInfo(14L, "iw", "HEBREW", "עברית");
    Checks.notNull("zh");
    Checks.notNull("中文");
    Checks.notNull("CHINESE");
    Checks.notNull("中文");

    LanguageInfo chineseInfo = new LanguageInfo(15L, "zh", "CHINESE", "中文");
    Checks.notNull("da");
    Checks.notNull("Dansk");
    Checks.notNull("DANISH");
    Checks.notNull("Dansk");

    LanguageInfo danishInfo = new LanguageInfo(16L, "da", "DANISH", "Dansk");
    Checks.notNull("nl");
    Checks.notNull("Nederlands");
    Checks.notNull("DUTCH");
    Checks.notNull("Nederlands");

    LanguageInfo dutchInfo = new LanguageInfo(17L, "nl", "DUTCH", "Nederlands");
    Checks.notNull("fi");
    Checks.notNull("Suomi");
    Checks.notNull("FINNISH");
    Checks.notNull("Suomi");

    LanguageInfo finnishInfo = new LanguageInfo(18L, "fi", "FINNISH", "Suomi");
    Checks.notNull("id");
    Checks.notNull("Indonesia");
    Checks.notNull("INDONESIAN");
    Checks.notNull("Indonesia");

    LanguageInfo indonesianInfo = new LanguageInfo(19L, "id", "INDONESIAN", "Indonesia");
    Checks.notNull("ja");
    Checks.notNull("日本人");
    Checks.notNull("JAPANESE");
    Checks.notNull("日本人");

    LanguageInfo japaneseInfo = new LanguageInfo(20L, "ja", "JAPANESE", "日本人");
    Checks.notNull("ko");
    Checks.notNull("한국어");
    Checks.notNull("KOREAN");
    Checks.notNull("한국어");

    LanguageInfo koreanInfo = new LanguageInfo(21L, "ko", "KOREAN", "한국어");
    Checks.notNull("no");
    Checks.notNull("Norsk");
    Checks.notNull("NORWEGIAN");
    Checks.notNull("Norsk");

    LanguageInfo norwegianInfo = new LanguageInfo(22L, "no", "NORWEGIAN", "Norsk");
    Checks.notNull("sv");
    Checks.notNull("Svenska");
    Checks.notNull("SWEDISH");
    Checks.notNull("Svenska");

    LanguageInfo swedishInfo = new LanguageInfo(23L, "sv", "SWEDISH", "Svenska");
    Checks.notNull("vi");
    Checks.notNull("Tiếng Việt");
    Checks.notNull("VIETNAMESE");
    Checks.notNull("Tiếng Việt");

    LanguageInfo vietnameseInfo = new LanguageInfo(24L, "vi", "VIETNAMESE", "Tiếng Việt");
    Checks.notNull("el");
    Checks.notNull("Ελληνικά");
    Checks.notNull("GREEK");
    Checks.notNull("Ελληνικά");

    LanguageInfo greekInfo = new LanguageInfo(25L, "el", "GREEK", "Ελληνικά");
    Checks.notNull("hu");
    Checks.notNull("Magyar");
    Checks.notNull("Hungarian");
    Checks.notNull("Magyar");

    // This English name is mixed case, unlike the upper-case English names of most other entries,
    // so any comparison on it that is case sensitive has to match this spelling.
    LanguageInfo hungarianInfo = new LanguageInfo(26L, "hu", "Hungarian", "Magyar");
    Checks.notNull("ms");
    Checks.notNull("بهاس ملايو");
    Checks.notNull("MALAY");
    Checks.notNull("بهاس ملايو");

    // The last LanguageInfo is built before any Language object; every info is created first, then
    // all are wrapped below in the same order.
    LanguageInfo malayInfo = new LanguageInfo(27L, "ms", "MALAY", "بهاس ملايو");
    // Each static final field must be definitely assigned in this block, or the class does not
    // compile; adding a language means adding a field, an info and an assignment here.
    english = new Language(englishInfo);

    turkish = new Language(turkishInfo);

    french = new Language(frenchInfo);

    spanish = new Language(spanishInfo);

    german = new Language(germanInfo);

    italian = new Language(italianInfo);

    russian = new Language(russianInfo);

    czech = new Language(czechInfo);

    polish = new Language(polishInfo);

    portuguese = new Language(portugueseInfo);

    hindi = new Language(hindiInfo);

    thai = new Language(thaiInfo);

    arabic = new Language(arabicInfo);

    hebrew = new Language(hebrewInfo);

    chinese = new Language(chineseInfo);

    danish = new Language(danishInfo);

    dutch = new Language(dutchInfo);

    finnish = new Language(finnishInfo);

    indonesian = new Language(indonesianInfo);

    japanese = new Language(japaneseInfo);

    korean = new Language(koreanInfo);

    norwegian = new Language(norwegianInfo);

    swedish = new Language(swedishInfo);

    vietnamese = new Language(vietnameseInfo);

    greek = new Language(greekInfo);

    hungarian = new Language(hungarianInfo);

    malay = new Language(malayInfo);

    // Insertion order is the order in which the languages are offered
    LinkedHashSet result = new LinkedHashSet(HashCapacity.forExpectedSize(27));
    // The order of these add calls is the order callers see when iterating supportedLanguages. If
    // two Language objects compared equal, the later add would be ignored and the set would hold
    // fewer than the 27 expected.
    result.add(english);
    result.add(turkish);
    result.add(french);
    result.add(spanish);
    result.add(german);
    result.add(italian);
    result.add(russian);
    result.add(czech);
    result.add(polish);
    result.add(portuguese);
    result.add(hindi);
    result.add(thai);
    result.add(arabic);
    result.add(hebrew);
    result.add(chinese);
    result.add(danish);
    result.add(dutch);
    result.add(finnish);
    result.add(indonesian);
    result.add(japanese);
    result.add(korean);
    result.add(norwegian);
    result.add(swedish);
    result.add(vietnamese);
    result.add(greek);
    result.add(hungarian);
    result.add(malay);
    // The public field is assigned only after all 27 adds, so code that reads it after class
    // initialization sees the complete set.
    supportedLanguages = result;
}
}
