/*
 * Builds a lookup table of 64 Fortune records, keyed by their titles, and returns single records
 * by exact title. The first getInstance call creates the only HexagramRepository. Its private
 * constructor fills a HashMap by constructing each Fortune and putting it straight away under
 * whatever getTitle returns. No code in the class writes to the map after construction, so every
 * later getHexagram call reads the same entries. Callers must go through getInstance because the
 * constructor is private, and they must pass a string that equals a stored key exactly.
 */
package vina.apps.dichquetinhduyen.hexagram;

import java.util.HashMap;

/**
 * The class is final and its constructor is private, so no subclass can exist and code outside the
 * class cannot build a second table. The instance is reached only through getInstance.
 */
public final class HexagramRepository {
    /**
     * Holds the one shared instance. It stays null until the first getInstance call, and each
     * later call that finds it non-null returns this same object instead of rebuilding the map.
     */
    private static HexagramRepository instance = null;
    /**
     * Keys are whatever Fortune.getTitle returns for each entry, and values are Fortune objects.
     */
    private HashMap<String, Fortune> hexagrams = new HashMap<String, Fortune>();

    /**
     * Fills the map with entries numbered 1 through 64 in ascending order, and each block takes
     * the same two steps: construct a Fortune, then put it under its own getTitle value.
     * HashMap.put replaces the value of an existing key, so if two entries had equal titles only
     * the later one would remain and the map would hold fewer than 64 records.
     */
    private HexagramRepository() {
        // Every block passes its arguments in one layout: an int sequence number, then a
        // six-character string made only of '|' and ':', then a name with Vietnamese text, a
        // Chinese character and pinyin, then two short name strings, a description and a closing
        // verdict sentence. Several strings end in a trailing space, and they reach the
        // constructor exactly as written.
        Fortune item = new Fortune(1, "||||||", "Thuần Càn (乾 qián)", "Càn hay Trời (天)",
                "Càn hay Trời (天)",
                "Chính yếu. Cứng mạnh, khô, lớn, khỏe mạnh, đức không nghỉ . tượng vạn vật có khởi đầu, lớn lên, toại chí, hóa thành.",
                "Quẻ mang điềm cát, rất tốt. ");
        // This put must come right after its Fortune is constructed, because the next block
        // reassigns the single local variable item. A put moved below a later assignment would
        // store that later record under the wrong moment's title, and the earlier record would
        // never be stored.
        hexagrams.put(item.getTitle(), item);

        // Reassigning item rather than declaring a new local means the previous Fortune is
        // reachable only through the map from here on.
        item = new Fortune(2, "::::::", "Thuần Khôn (坤 kūn)", "Khôn ", "Khôn ",
                "Thuận dã. Nhu thuận. Thuận tòng, mềm dẻo, theo đường mà được lợi, hòa theo lẽ, chịu lấy.",
                "Quẻ mang điềm cát, rất tốt.");
        hexagrams.put(item.getTitle(), item);

        // The sequence number is only handed to Fortune and is never used as a map key, so this
        // class offers lookup by title only, not by number.
        item = new Fortune(3, "|:::|:", "Thủy Lôi Truân (屯 chún)", "Chấn ", "Chấn ",
                "Nạn dã. Gian lao. Yếu đuối, chưa đủ sức, ngần ngại, do dự, vất vả, phải nhờ sự giúp đỡ",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(4, ":|:::|", "Sơn Thủy Mông (蒙 méng)", "Khảm ", "Khảm ",
                "Muội dã. Bất minh. Tối tăm, mờ ám, không minh bạch, che lấp, bao trùm, phủ chụp, ngu dại, ngờ nghệch",
                "Quẻ mang điềm hung, không tốt.");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(5, "|||:|:", "Thủy Thiên Nhu (需 xū)", "Càn hay Trời (天)",
                "Càn hay Trời (天)",
                "Thuận dã. Tương hội. Chờ đợi vì hiểm đằng trước, thuận theo, quây quần, tụ hội, vui hội, cứu xét, chầu về",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(6, ":|:|||", "Thiên Thủy Tụng (訟 sòng)", "Khảm ", "Khảm ",
                "Luận dã. Bất hòa. Bàn cãi, kiện tụng, bàn tính, cãi vã, tranh luận, bàn luận.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(7, ":|::::", "Địa Thủy Sư (師 shī)", "Khảm ", "Khảm ",
                "Chúng dã. Chúng trợ. Đông chúng, vừa làm thầy, vừa làm bạn, học hỏi lẫn nhau, nắm tay nhau qua truông, nâng đỡ",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(8, "::::|:", "Thủy Địa Tỷ (比 bǐ)", "Khôn ", "Khôn ",
                "Tư dã. Chọn lọc. Thân liền, gạn lọc, mật thiết, tư hữu riêng, trưởng đoàn, trưởng toán, chọn lựa.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(9, "|||:||", "Phong Thiên Tiểu Súc (小畜 xiǎo chù)",
                "Càn hay Trời (天)", "Càn hay Trời (天)",
                "Tắc dã. Dị đồng. Lúc bế tắc, không đồng ý nhau, cô quả, súc oán, chứa mọi oán giận, có ý trái lại, không hòa hợp, nhỏ nhen",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(10, "||:|||", "Thiên Trạch Lý (履 lǚ)", "Đoài ",
                "Đoài ",
                "Lễ dã. Lộ hành. Nghi lễ, có chừng mực, khuôn phép, dẫm lên, không cho đi sai, có ý chặn đường thái quá, hệ thống, pháp lý.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(11, "|||:::", "Địa Thiên Thái (泰 tài)",
                "Càn hay Trời (天)", "Càn hay Trời (天)",
                "Thông dã. Điều hòa. Thông hiểu, am tường, hiểu biết, thông suốt, quen biết, quen thuộc.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(12, ":::|||", "Thiên Địa Bĩ (否 pǐ)", "Khôn ", "Khôn ",
                "Tắc dã. Gián cách. Bế tắc, không thông, không tương cảm nhau, xui xẻo, dèm pha, chê bai lẫn nhau, mạnh ai nấy theo ý riêng.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(13, "|:||||", "Thiên Hỏa Đồng Nhân (同人 tóng rén)",
                "Ly ", "Ly ",
                "Thân dã. Thân thiện. Trên dưới cùng lòng, cùng người ưa thích, cùng một bọn người.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        // This verdict is one of the three wordings used as the last argument: a favourable one,
        // an unfavourable one, and this one, which says good and bad fortune are not clearly
        // decided. Each wording appears both with and without a trailing space, so an exact string
        // comparison against one form misses the other.
        item = new Fortune(14, "||||:|", "Hỏa Thiên Đại Hữu (大有 dà yǒu)",
                "Càn hay Trời (天)", "Càn hay Trời (天)",
                "Khoan dã. Cả có. Thong dong, dung dưỡng nhiều, độ lượng rộng, có đức dày, chiếu sáng lớn.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(15, "::|:::", "Địa Sơn Khiêm (謙 qiān)", "Cấn ", "Cấn ",
                "Thoái dã. Cáo thoái. Khiêm tốn, nhún nhường, khiêm từ, cáo thoái, từ giã, lui vào trong, giữ gìn, nhốt vào trong, đóng cửa.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(16, ":::|::", "Lôi Địa Dự (豫 yù)", "Khôn ", "Khôn ",
                "Duyệt dã. Thuận động. Dự bị, dự phòng, canh chừng, sớm, vui vầy.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(17, "|::||:", "Trạch Lôi Tùy (隨 suí)", "Chấn ", "Chấn ",
                "Thuận dã. Di động. Cùng theo, mặc lòng, không có chí hướng, chỉ chiều theo, đại thể chủ việc di động, thuyên chuyển như chiếc xe.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(18, ":||::|", "Sơn Phong Cổ (蠱 gǔ)", "Tốn ", "Tốn ",
                "Sự dã. Sự biến. Có sự không yên trong lòng, làm ngờ vực, khua, đánh, mua chuốc lấy cái hại, đánh trống, làm cho sợ sệt, sửa lại cái lỗi trước đã làm",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(19, "||::::", "Địa Trạch Lâm (臨 lín)", "Đoài ",
                "Đoài ",
                "Đại dã. Bao quản. Việc lớn, người lớn, cha nuôi, vú nuôi, giáo học, nhà sư, kẻ cả, dạy dân, nhà thầu.",
                "Quẻ mang điềm cát, rất tốt.");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(20, "::::||", "Phong Địa Quan (觀 guān)", "Khôn ", "Khôn ",
                "Quan dã. Quan sát. Xem xét, trông coi, cảnh tượng xem thấy, thanh tra, lướt qua, sơ qua, sơn phết, quét nhà.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(21, "|::|:|", "Hỏa Lôi Phệ Hạp (噬嗑 shì kè)", "Chấn ",
                "Chấn ",
                "Khiết dã. Cấn hợp. Cẩu hợp, bấu víu, bấu quào, dày xéo, đay nghiến, phỏng vấn, hỏi han (học hỏi)",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(22, "|:|::|", "Sơn Hỏa Bí (賁 bì)", "Ly ", "Ly ",
                "Sức dã. Quang minh. Trang sức, sửa sang, trang điểm, thấu suốt, rõ ràng.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(23, ":::::|", "Sơn Địa Bác (剝 bō)", "Khôn ", "Khôn ",
                "Lạc dã. Tiêu điều. Đẽo gọt, lột cướp đi, không có lợi, rụng rớt, đến rồi lại đi, tản lạc, lạt lẽo nhau, xa lìa nhau, hoang vắng, buồn thảm",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(24, "|:::::", "Địa Lôi Phục (復 fù)", "Chấn ", "Chấn ",
                "Phản dã. Tái hồi. Lại có, trở về, bên ngoài, phản phục.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(25, "|::|||", "Thiên Lôi Vô Vọng (無妄 wú wàng)",
                "Chấn ", "Chấn ",
                "Thiên tai dã. Xâm lấn. Tai vạ, lỗi bậy bạ, không lề lối, không quy củ, càn đại, chống đối, hứng chịu.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(26, "|||::|", "Sơn Thiên Đại Súc (大畜 dà chù)",
                "Càn hay Trời (天)", "Càn hay Trời (天)",
                "Tụ dã. Tích tụ. Chứa tụ, súc tích, lắng tụ một chỗ, dự trữ, đựng, để dành.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(27, "|::::|", "Sơn Lôi Di (頤 yí)", "Chấn ", "Chấn ",
                "Dưỡng dã. Dung dưỡng. Chăm lo, tu bổ, thêm, ăn uống, bổ dưỡng, bồi dưỡng, ví như trời nuôi muôn vật, thánh nhân nuôi người.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(28, ":||||:", "Trạch Phong Đại Quá (大過 dà guò)",
                "Tốn ", "Tốn ",
                "Họa dã. Cả quá. Cả quá ắt tai họa, quá mực thường, quá nhiều, giàu cương nghị ở trong.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(29, ":|::|:", "Thuần Khảm (坎 kǎn)", "Khảm ", "Khảm ",
                "Hãm dã. Hãm hiểm. Hãm vào ở trong, xuyên sâu vào trong, đóng cửa lại, gập ghềnh, trắc trở, bắt buộc, kìm hãm, thắng.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(30, "|:||:|", "Thuần Ly (離 lí)", "Ly ", "Ly ",
                "Lệ dã. Sáng chói. Sáng sủa, trống trải, trống trơn, tỏa ra, bám vào, phụ bám, phô trương ra ngoài.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(31, "::|||:", "Trạch Sơn Hàm (咸 xián)", "Cấn ", "Cấn ",
                "Cảm dã. Thụ cảm. Cảm xúc, thọ nhận, cảm ứng, nghĩ đến, nghe thấy, xúc động.",
                "Quẻ mang điềm cát, rất tốt.");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(32, ":|||::", "Lôi Phong Hằng (恆 héng)", "Tốn ", "Tốn ",
                "Cửu dã. Trường cửu. Lâu dài, chậm chạp, đạo lâu bền như vợ chồng, kéo dài câu chuyện, thâm giao, nghĩa cố tri, xưa, cũ.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(33, "::||||", "Thiên Sơn Độn (遯 dùn)", "Cấn ", "Cấn ",
                "Thoái dã. Ẩn trá. Lui, ẩn khuất, tránh đời, lừa dối, trá hình, có ý trốn tránh, trốn cái mặt thấy cái lưng.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(34, "||||::", "Lôi Thiên Đại Tráng (大壯 dà zhuàng)",
                "Càn hay Trời (天)", "Càn hay Trời (天)",
                "Chí dã. Tự cường. Ý chí riêng, bụng nghĩ, hướng thượng, ý định, vượng sức, thịnh đại, trên cao, chót vót, lên trên, chí khí, có lập trường.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(35, ":::|:|", "Hỏa Địa Tấn (晉 jìn)", "Khôn ", "Khôn ",
                "Tiến dã. Hiển hiện. Đi hoặc tới, tiến tới gần, theo mực thường, lửa đã hiện trên đất, trưng bày.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(36, "|:|:::", "Địa Hỏa Minh Di (明夷 míng yí)", "Ly ", "Ly ",
                "Thương dã. Hại đau. Thương tích, bệnh hoạn, buồn lo, đau lòng, ánh sáng bị tổn thương.",
                "Quẻ mang điềm hung, không tốt.");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(37, "|:|:||", "Phong Hỏa Gia Nhân (家人 jiā rén)", "Ly ", "Ly ",
                "Đồng dã. Nảy nở. Người nhà, gia đình, cùng gia đình, đồng chủng, đồng nghiệp, cùng xóm, sinh sôi, khai thác mở mang thêm.",
                "Quẻ mang điềm cát, rất tốt.");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(38, "||:|:|", "Hỏa Trạch Khuê (睽 kuí)", "Đoài ",
                "Đoài ",
                "Quai dã. Hỗ trợ. Trái lìa, lìa xa, hai bên lợi dụng lẫn nhau, cơ biến quai xảo, như cung tên.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(39, "::|:|:", "Thủy Sơn Kiển (蹇 jiǎn)", "Cấn ", "Cấn ",
                "Nạn dã. Trở ngại. Cản ngăn, chặn lại, chậm chạp, què, khó khăn.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(40, ":|:|::", "Lôi Thủy Giải (解 xiè)", "Khảm ", "Khảm ",
                "Tán dã. Nơi nơi. Làm cho tan đi, như làm tan sự nguy hiểm, giải phóng, giải tán, loan truyền, tuyên truyền, phân phát, lưu thông, ban rải, ân xá.",
                "Quẻ mang điềm cát, rất tốt.");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(41, "||:::|", "Sơn Trạch Tổn (損 sǔn)", "Đoài ",
                "Đoài ",
                "Thất dã. Tổn hại. Hao mất, thua thiệt, bớt kém, bớt phần dưới cho phần trên là tổn hại.",
                "Quẻ mang điềm hung, không tốt.");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(42, "|:::||", "Phong Lôi Ích (益 yì)", "Chấn ", "Chấn ",
                "Ích dã. Tiến ích. Thêm được lợi, giúp dùm, tiếng dội xa, vượt lên, phóng mình tới.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        // Unlike the other entries, here the fourth and fifth arguments hold different text, so
        // code that reads them must not assume the two are always equal.
        item = new Fortune(43, "|||||:", "Trạch Thiên Quải (夬 guài)",
                "Càn hay Trời (天)", "Đoài hay Đầm (澤)",
                "Quyết dã. Dứt khoát. Dứt hết, biên cương, ranh giới, thành phần, thành khoảnh, quyết định, quyết nghị, cổ phần, thôi, khai lề lối.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(44, ":|||||", "Thiên Phong Cấu (姤 gòu)", "Tốn ", "Tốn ",
                "Ngộ dã. Tương ngộ. Gặp gỡ, cấu kết, liên kết, kết hợp, móc nối, mềm gặp cứng.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        // Most descriptions open with one or two short sentences before the comma-separated list.
        // This one starts with the list itself, so splitting at the first period returns the whole
        // text for this entry.
        item = new Fortune(45, ":::||:", "Trạch Địa Tụy (萃 cuì)", "Khôn ", "Khôn ",
                "Nhóm họp, biểu tình, dồn đống, quần tụ nhau lại, kéo đến, kéo thành bầy.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        // The name argument here ends with a space after the closing parenthesis. If getTitle
        // returns this string, a lookup must include that trailing space to find the entry.
        item = new Fortune(46, ":||:::", "Địa Phong Thăng (升 shēng) ", "Tốn ", "Tốn ",
                "Tiến dã. Tiến thủ. Thăng tiến, trực chỉ, tiến mau, bay lên, vọt tới trước, bay lên không trung, thăng chức, thăng hà. Phù giao trực thượng chi tượng: chà đạp để ngoi lên trên.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(47, ":|:||:", "Trạch Thủy Khốn (困 kùn)", "Khảm ", "Khảm ",
                "Nguy dã. Nguy lo. Cùng quẫn, bị người làm ác, lo lắng, cùng khổ, mệt mỏi, nguy cấp, lo hiểm nạn.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(48, ":||:|:", "Thủy Phong Tỉnh (井 jǐng)", "Tốn ", "Tốn ",
                "Tịnh dã. Trầm lặng. Ở chỗ nào cứ ở yên chỗ đó, xuống sâu, vực thẳm có nước, dưới sâu, cái giếng.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(49, "|:|||:", "Trạch Hỏa Cách (革 gé)", "Ly ", "Ly ",
                "Cải dã. Cải biến. Bỏ lối cũ, cải cách, hoán cải, cách tuyệt, cánh chim thay lông.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(50, ":|||:|", "Hỏa Phong Đỉnh (鼎 dǐng)", "Tốn ", "Tốn ",
                "Định dã. Nung đúc. Đứng được, chậm đứng, trồng, nung nấu, rèn luyện, vững chắc, ước hẹn.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(51, "|::|::", "Thuần Chấn (震 zhèn)", "Chấn ", "Chấn ",
                "Động dã. Động dụng. Rung động, sợ hãi do chấn động, phấn phát, nổ vang, phấn khởi, chấn kinh.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(52, "::|::|", "Thuần Cấn (艮 gèn)", "Cấn ", "Cấn ",
                "Chỉ dã. Ngưng nghỉ. Ngăn giữ, ở, thôi, dừng lại, đậy lại, gói ghém, ngăn cấm, vừa đúng chỗ. ",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(53, "::|:||", "Phong Sơn Tiệm (漸 jiàn)", "Cấn ", "Cấn ",
                "Tiến dã. Tuần tự. Từ từ, thong thả đến, lần lần, bò tới, chậm chạp, nhai nhỏ nuốt vào, phúc lộc cùng đến.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(54, "||:|::", "Lôi Trạch Quy Muội (歸妹 guī mèi)",
                "Đoài ", "Đoài ",
                "Tai dã. Xôn xao. Tai nạn, rối ren, lôi thôi, nữ chi chung, gái lấy chồng.",
                "Quẻ mang điềm hung, không tốt.");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(55, "|:||::", "Lôi Hỏa Phong (豐 fēng)", "Ly ", "Ly ",
                "Thịnh dã. Hòa mỹ. Thịnh đại, được mùa, nhiều người góp sức.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(56, "::||:|", "Hỏa Sơn Lữ (旅 lǚ)", "Cấn ", "Cấn ",
                "Khách dã. Thứ yếu. Đỗ nhờ, khách, ở đậu, tạm trú, kê vào, gá vào, ký ngụ bên ngoài, tính cách lang thang, ít người thân, không chính.",
                "Quẻ mang điềm hung, không tốt.");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(57, ":||:||", "Thuần Tốn (巽 xùn)", "Tốn ", "Tốn ",
                "Thuận dã. Thuận nhập. Theo lên theo xuống, theo tới theo lui, có sự giấu diếm ở trong.",
                "Quẻ không phân định rõ cát hung, có thể chấp nhận được ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(58, "||:||:", "Thuần Đoài (兌 duì)", "Đoài ", "Đoài ",
                "Duyệt dã. Hiện đẹp. Đẹp đẽ, ưa thích, vui hiện trên mặt, không buồn chán, cười nói, khuyết mẻ.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(59, ":|::||", "Phong Thủy Hoán (渙 huàn)", "Khảm ", "Khảm ",
                "Tán dã. Ly tán. Lan ra tràn lan, tán thất, trốn đi xa, lánh xa, thất nhân tâm, hao bớt.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(60, "||::|:", "Thủy Trạch Tiết (節 jié)", "Đoài ",
                "Đoài ",
                "Chỉ dã. Giảm chế. Ngăn ngừa, tiết độ, kiềm chế, giảm bớt, chừng mực, nhiều thì tràn.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(61, "||::||", "Phong Trạch Trung Phu (中孚 zhōng fú)", "Đoài ",
                "Đoài ",
                "Tín dã. Trung thật. Tín thật, không ngờ vực, có uy tín cho người tin tưởng, tín ngưỡng, ở trong.",
                "Quẻ mang điềm cát, rất tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(62, "::||::", "Lôi Sơn Tiểu Quá (小過 xiǎo guò)",
                "Cấn ", "Cấn ",
                "Quá dã. Bất túc. Thiểu lý, thiểu não, hèn mọn, nhỏ nhặt, bẩn thỉu, thiếu cường lực.",
                "Quẻ mang điềm hung, không tốt. ");
        hexagrams.put(item.getTitle(), item);

        item = new Fortune(63, "|:|:|:", "Thủy Hỏa Ký Tế (既濟 jì jì)", "Ly ", "Ly ",
                "Hợp dã. Hiện hợp. Gặp nhau, cùng nhau, đã xong, việc xong, hiện thực, ích lợi nhỏ.",
                "Quẻ mang điềm cát, rất tốt.");
        hexagrams.put(item.getTitle(), item);

        // The final block reaches 64. To add an entry, append another construct-and-put pair whose
        // title differs from every existing one, since an equal title would silently replace the
        // earlier record.
        item = new Fortune(64, ":|:|:|", "Hỏa Thủy Vị Tế (未濟 wèi jì)", "Khảm ",
                "Khảm ",
                "Thất dã. Thất cách. Thất bát, mất, thất bại, dở dang, chưa xong, nửa chừng.",
                "Quẻ mang điềm hung, không tốt.");
        // Last insertion. After this no code in the class writes to the map, so its contents stay
        // fixed for the life of the instance.
        hexagrams.put(item.getTitle(), item);
    }

    /**
     * Creates the repository lazily, so the 64 Fortune objects are built only when a caller first
     * asks for them. Once the field is set, this returns that same object.
     */
    public static HexagramRepository getInstance() {
        // A null field is the only sign that construction has not happened yet. The field is never
        // reset to null, so once it has been assigned this branch is no longer taken.
        if (instance == null)
            instance = new HexagramRepository();
        return instance;
    }

    /**
     * Looks up by exact key equality through HashMap.get. The argument must match the stored title
     * in every character, including case, diacritics, spacing and the parenthesised part, or the
     * result is null. Callers get the stored Fortune itself, so every caller asking for the same
     * title receives the same object.
     */
    public final Fortune getHexagram(String title) {
        // String equality compares UTF-16 code units, so a title whose accented letters use a
        // different Unicode normalization form than the stored key does not match, even if it
        // looks identical on screen. A null argument returns null unless a null key was stored.
        return hexagrams.get(title);
    }
}
