/*
 * Lists every .xsd file of one folder in an order where each schema follows the schemas it
 * imports, directly or through others, so they can be compiled together. A first pass parses each
 * file's xsd:import elements recursively into a SchemeBean tree. A second pass flattens each tree
 * depth-first, imports before importers, skipping names already listed. Any failure to read or
 * parse a schema surfaces as XsdValidationException.
 */
package com.telleza.ce.xml.validation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class SchemeListFactory {
	
	private static final String NAMESPACE_XSD = "http://www.w3.org/2001/XMLSchema";
	
	/**
	 * Example: a.xsd imports b.xsd, which imports c.xsd; flattening a gives [c, b], then a is
	 * appended to give [c, b, a], and the later visits to b and c add nothing.
	 */
	public static ArrayList<SchemeBean> getSchemeList(String xsdLocation) throws XsdValidationException {
		ArrayList<SchemeBean> schemeList = new ArrayList<SchemeBean>();
		ArrayList<SchemeBean> sortedSchemeList = new ArrayList<SchemeBean>();
		
		File dir = new File(xsdLocation); //path is referred to folder
		
		for(File file : dir.listFiles()) {
			if (file.getName().toLowerCase().endsWith(".xsd")) {
				// Each top-level file starts with a fresh import chain.
				schemeList.add(new SchemeBean(file.getName(), getImportedSchemes(file, new ArrayList<String>())));
			}
		}
		
		for(SchemeBean scheme : schemeList) {
			ArrayList<SchemeBean> importedSchemes = getImportedSchemes(sortedSchemeList, scheme);
			for(SchemeBean importedScheme : importedSchemes) {
				// contains relies on SchemeBean.equals, so a schema reached by several paths keeps
				// only its first position.
				if (!sortedSchemeList.contains(importedScheme)) {
					sortedSchemeList.add(importedScheme);
				}
			}
			if (!sortedSchemeList.contains(scheme)){
				sortedSchemeList.add(scheme);
			}
		}
		
		return sortedSchemeList;
	}
	
	/**
	 * Returns the post-order flattening of the bean's import tree, with each import's own imports
	 * first, then the import itself, and no duplicates.
	 */
	private static ArrayList<SchemeBean> getImportedSchemes(ArrayList<SchemeBean> sortedSchemeList, SchemeBean scheme) {
		ArrayList<SchemeBean> importsSchemeList = new ArrayList<SchemeBean>();
		
		for (SchemeBean imports : scheme.getImports()) {
			ArrayList<SchemeBean> importedSchemes = getImportedSchemes(sortedSchemeList, imports);
			for(SchemeBean importedScheme : importedSchemes) {
				if (!importsSchemeList.contains(importedScheme)) {
					importsSchemeList.add(importedScheme);
				}
			}
			if (!importsSchemeList.contains(imports)){
				importsSchemeList.add(imports);
			}
		}
		
		return importsSchemeList;
	}
	
	/**
	 * Parses a schema file and returns its xsd:import targets, each with its own imports read
	 * recursively; a target already being read in importChain (a cyclic import) gets no imports.
	 */
	private static ArrayList<SchemeBean> getImportedSchemes(File file, ArrayList<String> importChain) throws XsdValidationException {
		ArrayList<SchemeBean> schemes = new ArrayList<SchemeBean>();
		// The chain holds the files on the current recursion path. An import already on it gets an
		// empty list, which stops a cycle, and popping at the end lets sibling files that import
		// the same file still parse it.
		importChain.add(file.getName());
		
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Needed so import elements match by namespace, whatever prefix the file uses.
		factory.setNamespaceAware(true);
		
		DocumentBuilder builder;
		Document doc;
		try {
			builder = factory.newDocumentBuilder();
			doc = builder.parse(new FileInputStream(file));
			
			// locate the node(s)
			NodeList importNodes = doc.getElementsByTagNameNS(NAMESPACE_XSD, "import");

			// iterate the xsd:import and read the attributes
			for(int i = 0; importNodes != null && i < importNodes.getLength(); i++) {
				Node importNode = importNodes.item(i);
				NamedNodeMap nnm = importNode.getAttributes();
				if (nnm.getNamedItem("schemaLocation") == null) {
					throw new XsdValidationException("Nepodarilo sa načítať Xsd schému ("+file.getName()+"): xsd:import bez schemaLocation");
				}
				String importSchema = nnm.getNamedItem("schemaLocation").getTextContent();
				// The location resolves against the importing file's folder, but only the last
				// name part is kept, e.g. "common/types.xsd" becomes "types.xsd".
				File importFile = new File(file.getParentFile().getPath()+"/"+importSchema);
				schemes.add(new SchemeBean(importFile.getName(), importChain.contains(importFile.getName())
						? new ArrayList<SchemeBean>() : getImportedSchemes(importFile, importChain)));
			}
			
		} catch (ParserConfigurationException e) {
			throw new XsdValidationException("Nepodarilo sa načítať Xsd schému ("+file.getName()+"): "+e.getLocalizedMessage());
		} catch (FileNotFoundException e) {
			throw new XsdValidationException("Nepodarilo sa načítať Xsd schému ("+file.getName()+"): "+e.getLocalizedMessage());
		} catch (SAXException e) {
			throw new XsdValidationException("Nepodarilo sa načítať Xsd schému ("+file.getName()+"): "+e.getLocalizedMessage());
		} catch (IOException e) {
			throw new XsdValidationException("Nepodarilo sa načítať Xsd schému ("+file.getName()+"): "+e.getLocalizedMessage());
		}
		
		importChain.remove(importChain.size() - 1);
		return schemes;
	}

}
