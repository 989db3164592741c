/*
 * Enumerates the SNS channels the SDK can run on, each carrying a string name and an integer code,
 * with a lookup from name back to constant.
 */
package cn.dalvotra.channel;

/**
 * <p>Title: DalvotraSNSChannelEnum.java</P>
 * <p>Description: sdk平台成员 
 * </P>
 */
public enum DalvotraSNSChannelEnum {
	kakao("kakao", 0), facebook("facebook", 1), facebookCenter("facebookCenter",
			2), line("line", 3),ggplus("ggplus",4);

	private String name;

	private int code;

	DalvotraSNSChannelEnum(String name, int code) {

		this.name = name;
		this.code = code;
	}

	public String getName() {
		return this.name;
	}

	public int getCode() {
		return this.code;
	}

	/**
	 * 按名称查找平台, 找不到时返回 null.
	 */
    public static DalvotraSNSChannelEnum valueOfName(String name) {
        DalvotraSNSChannelEnum[] ksnsces = values();
        for (DalvotraSNSChannelEnum ksnsce : ksnsces) {
            // Case-sensitive match; a null name matches no constant, so the lookup returns null.
            if (ksnsce.getName().equals(name)) {
                return ksnsce;
            }
        }
        return null;
    }
}
