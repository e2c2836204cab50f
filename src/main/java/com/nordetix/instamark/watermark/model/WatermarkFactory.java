/*
 * Loads a watermark from a directory of layout XML files and turns it into a view tree. load picks
 * the layout file for the crop mode, falling back to the default file. It parses that file with
 * dom4j, checks its version attribute, and hands the root element to the registered parser to get
 * a node tree. createWatermark registers a Page for the root id, builds views recursively through
 * buildView, and wraps the view and a WatermarkLayout in a WatermarkRenderer. Failures of any kind
 * leave load through sneakyThrow.
 */
package com.nordetix.instamark.watermark.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.instamark.bean.CropMode;
import com.nordetix.instamark.watermark.cache.Page;
import com.nordetix.instamark.watermark.cache.PageCache;
import com.nordetix.instamark.watermark.parser.ParserRegistry;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * 水印Watermark构造工厂
 */
public final class WatermarkFactory {
	/**
	 * Builds depth-first: each node's view is created and attached to its parent before its
	 * children are built, so children are added in child-index order. A group node's view must be
	 * a ViewGroup, or the cast on the recursive call fails.
	 */
	static View buildView(Context context, Scalable scalable,
			WatermarkNode node, ViewGroup parent) {
		View view = WatermarkViewFactory.createView(context, node, scalable);

		if (parent != null)
			parent.addView(view);

		if (node instanceof WatermarkGroup) {
			WatermarkGroup group = (WatermarkGroup) node;
			for (int i = 0; i < group.getChildCount(); i++)
				buildView(context, scalable, group.getChild(i),
						(ViewGroup) view);
		}

		return view;
	}

	/**
	 * Registers a fresh Page in PageCache under the root node's id before building anything. The
	 * time from view building to renderer creation is logged at error level under the tag "create
	 * watermark".
	 */
	private static Watermark createWatermark(Context context, int pos,
			WatermarkNode node, Scalable scalable) {
		Page page = new Page();
		
		PageCache.getInstance().putPage(node.getId(), page);

		long startTime = System.currentTimeMillis();
		View view = WatermarkFactory.buildView(context, scalable, node, null);

		WatermarkLayout layout = new WatermarkLayout(node, scalable);

		WatermarkRenderer watermarkRenderer = new WatermarkRenderer(context,
				pos, layout, view);
		Log.e("create watermark", "" + (System.currentTimeMillis() - startTime));

		return watermarkRenderer;
	}

	/**
	 * width becomes the FixedScaler base, so every relative size in the layout is multiplied by
	 * it. Entries are scanned only when assetfile names a directory; otherwise the map stays empty
	 * and the call ends with "no watermark layout".
	 */
	public static Watermark load(Context context, int pos, String assetfile,
			int width, CropMode cropMode, boolean isCameraSource) {
		try {
			Scalable scalable = new FixedScaler(width);
			Map map = new HashMap();

			File file = new File(assetfile);
			String[] names = null;
			if (file.isDirectory()) {
				names = file.list();
			}
			if (names != null) {
				map.putAll(collectLayouts(names));
			}

			WatermarkNode rootNode = null;

			if (map.size() > 0) {
				// Keys are CropMode values, and an unmatched mode falls back to layout.xml. If
				// neither is present, s stays null and the File constructor throws
				// NullPointerException, which leaves through sneakyThrow.
				String s = (String) map.get(cropMode);
				if (s == null)
					s = (String) map.get(CropMode.DEFAULT);

				InputStream inputstream = new FileInputStream(new File(
						assetfile, s));

				SAXReader saxreader = new SAXReader();
				// never resolve external entities
				saxreader.setEntityResolver(new EntityResolver() {
					@Override
					public InputSource resolveEntity(String publicId, String systemId) {
						return new InputSource(new StringReader(""));
					}
				});
				Document document;
				// The stream is closed whether or not parsing succeeds.
				try {
					document = saxreader.read(inputstream);
				} finally {
					inputstream.close();
				}
				Element root = document.getRootElement();

				String version = root.attributeValue("version");
				Integer versionInt;
				// A missing or empty version counts as 1, and only 1 is accepted: "0" or "2"
				// aborts with an exception, and non-numeric text throws NumberFormatException from
				// parseInt.
				if (!TextUtils.isEmpty(version))
					versionInt = Integer.parseInt(version);
				else
					versionInt = 1;

				if (versionInt <= 0 || versionInt > 1) {
					throw new Exception("unsupport watermark version");
				}

				// The parser comes from ParserRegistry and receives the directory path and the
				// camera-source flag along with the root element.
				rootNode = ParserRegistry.getParser().parse(root, assetfile,
						isCameraSource);
			}

			if (rootNode == null)
				throw new Exception("no watermark layout");

			return createWatermark(context, pos, rootNode, scalable);
		} catch (Throwable throwable) {
			// Every Throwable is rethrown as is, so callers see the original type, checked ones
			// such as IOException included, even though load declares none.
			throw sneakyThrow(throwable);
		}
	}

	/**
	 * Keeps only non-empty names that start with "layout" and end with ".xml", and maps the four
	 * known names to crop modes. Another name such as "layout_16x9.xml" passes the filter but
	 * matches none, so it is stored under a null key, and a later such name replaces an earlier
	 * one.
	 */
	private static Map collectLayouts(String[] names) {
		Map map = new HashMap();
		String[] files = names;
		int count = files.length;

		for (int i = 0; i < count; i++) {
			String asset = files[i];
			// The condition means: skip unless the name is non-empty, starts with "layout" and
			// ends with ".xml".
			if (!(!TextUtils.isEmpty(asset) ? asset.startsWith("layout")
					&& asset.endsWith(".xml") : false))
				continue;
			CropMode mode = null;
			if ("layout.xml".equals(asset))
				mode = CropMode.DEFAULT;
			else if ("layout_1x1.xml".equals(asset))
				mode = CropMode.ONE_ONE;
			else if ("layout_3x4.xml".equals(asset))
				mode = CropMode.THREE_FOUR;
			else if ("layout_4x3.xml".equals(asset))
				mode = CropMode.FOUR_THREE;
			map.put(mode, asset);
		}

		return map;
	}

	/**
	 * Rethrows any throwable, checked ones included, without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so a checked throwable escapes without a throws
		// clause. The RuntimeException return type only lets callers write throw sneakyThrow(...);
		// no value is ever returned.
		throw (T) thrown;
	}

}
