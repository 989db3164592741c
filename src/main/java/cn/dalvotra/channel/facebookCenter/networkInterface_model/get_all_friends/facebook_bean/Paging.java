/*
 * Paging links for one page of friends. The no-arg constructor fills empty strings and a new
 * Cursors, and the parser uses it when "paging" is missing.
 */
package cn.dalvotra.channel.facebookCenter.networkInterface_model.get_all_friends.facebook_bean;

public class Paging {
	private String next;
	private String previous;
	private Cursors cursors;
	
	public Paging(){
		next = "";
		previous = "";
		cursors = new Cursors();
	}
	
	public Paging(String next, String previous, Cursors cursors) {
		super();
		this.next = next;
		this.previous = previous;
		this.cursors = cursors;
	}

	public String getNext() {
		return next;
	}
	public String getPrevious() {
		return previous;
	}
	public Cursors getCursors() {
		return cursors;
	}
}
