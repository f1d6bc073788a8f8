/*
 * Builds a lazily loaded tree of project groups and the projects inside them, fetched from the
 * dashboard service one level at a time. The constructor builds the tree panel, which builds the
 * store, which builds the loader, which uses the RPC proxy, and each step stores its object in a
 * field that the getters return. The root request passes no node, and later requests pass the
 * expanded group. A failed load unmasks the center panel and, unless the session-timeout helper
 * handles it, shows an error dialog whose OK button opens the home tab.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Registry;
import com.extjs.gxt.ui.client.data.BaseTreeLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.ModelKeyProvider;
import com.extjs.gxt.ui.client.data.ModelStringProvider;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.data.TreeBeanModelReader;
import com.extjs.gxt.ui.client.data.TreeLoader;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.event.MessageBoxEvent;
import com.extjs.gxt.ui.client.store.TreeStore;
import com.extjs.gxt.ui.client.util.Format;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.MessageBox;
import com.extjs.gxt.ui.client.widget.treepanel.TreePanel;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.helpers.MessageBoxUtil;
import com.soltevo.transition.gui.client.helpers.TabPanelController;
import com.soltevo.transition.gui.client.helpers.TransitionSessionTimeOutUtil;
import com.soltevo.transition.gui.client.helpers.Util;
import com.soltevo.transition.gui.client.modal.EntryModel;
import com.soltevo.transition.gui.client.tabs.TransitionTabEnum;
import com.soltevo.transition.gui.client.views.HomeViewImpl;
import com.soltevo.transition.gui.shared.ProjectGroupTreeModel;
import com.soltevo.transition.gui.shared.ProjectTreeModel;
import com.soltevo.transition.gui.shared.TransitionTreeModel;

import java.util.List;

public class DashboardTreePanel {

	/**
	 * TREE_PANEL_WIDTH
	 */
	private static final String TREE_PANEL_WIDTH = "20%";
	/**
	 * TREE_PANEL_HEIGHT
	 */
	private static final String TREE_PANEL_HEIGHT = "100%";
	/**
	 * treeLoader - variable
	 */
	private TreeLoader<BeanModel> treeLoader;
	/**
	 * treePanel - variable
	 */
	private TreePanel<BeanModel> treePanel;
	/**
	 * LOADING 
	 */
	static public final String LOADING = "<b><span style='font-size: 12px'>Loading...</span></b>";
	/**
	 * treeStore - variabe 
	 */
	private TreeStore<BeanModel> treeStore;
	
	/**
	 * Constructor
	 */
	public DashboardTreePanel() {
		super();
		addProjectTreePanel();
	}
	
	/**
	 * Method used to add project tree panel in to the view
	 * @return {@link TreePanel}
	 */
	private TreePanel<BeanModel> addProjectTreePanel() {
		// getProjectTreeStore runs first and, as side effects, fills the treeStore and treeLoader
		// fields, so all three fields are set once the constructor returns.
		treePanel = new TreePanel<BeanModel>(getProjectTreeStore());
		treePanel.setDisplayProperty("name");
		treePanel.setBorders(false);
		treePanel.setHeight(TREE_PANEL_HEIGHT);
		treePanel.setWidth(TREE_PANEL_WIDTH);
		// The label provider sets the visible text, not the display property. A group shows its
		// name in bold, and a project shows its migration type in brackets before its name, e.g.
		// type "X" and name "Alpha" give "[X] Alpha". Any other bean type gets null.
		treePanel.setLabelProvider(new ModelStringProvider<BeanModel>() {
			@Override
			public String getStringValue(BeanModel model, String property) {
				if(model.getBean() instanceof ProjectGroupTreeModel) {
							ProjectGroupTreeModel treeItemModel=(ProjectGroupTreeModel)model.getBean();
							// The name is HTML-encoded before it is wrapped in <b>, so characters
							// in a name display as text and not as markup. String.valueOf turns a
							// null name into the text "null" instead of throwing.
							return "<b>"+Format.htmlEncode(String.valueOf(treeItemModel.getName()))+"</b>";
				} else if (model.getBean() instanceof ProjectTreeModel) {
					ProjectTreeModel subProjectTreeModel=(ProjectTreeModel)model.getBean();
					return Format.htmlEncode("["+subProjectTreeModel.getMigrationType()+"] "+subProjectTreeModel.getName());
					} 
					return null;
				}
		});
		return treePanel;
	}
	
	/**
	 * Method used return the project tree store
	 * @return {@link TreeStore}
	 */
	private TreeStore<BeanModel> getProjectTreeStore() {
		TreeLoader<BeanModel> treeLaoder = getProjectTreeLoader();
		treeStore = new TreeStore<BeanModel>(treeLaoder);
		// Each project is keyed as "name.groupName", so one project name under two groups gives
		// distinct keys, e.g. "Alpha.G1" and "Alpha.G2". A group is keyed by its name alone. The
		// cast expects every bean to be a TransitionTreeModel.
		treeStore.setKeyProvider(new ModelKeyProvider<BeanModel>() {
		@Override
		public String getKey(BeanModel model) {
			TransitionTreeModel treeItemModel=(TransitionTreeModel)model.getBean();
			if(treeItemModel instanceof ProjectTreeModel) {
				ProjectTreeModel configModel =(ProjectTreeModel)treeItemModel;
				return configModel.getName()+"."+configModel.getProjectGrpName();
			} 
		    return treeItemModel.getName();
				
			}
		});

		return treeStore;
	}
	
	/**
	 * Method used to return the project tree loader
	 * @return {@link TreeLoader}
	 */
	private TreeLoader<BeanModel> getProjectTreeLoader() {
		TreeBeanModelReader beanmModelReader = new TreeBeanModelReader();
		RpcProxy<List<TransitionTreeModel>> controllerProxy=getProjectTreeProxy();

		// TreeBeanModelReader wraps each returned bean in a BeanModel. Because hasChildren is true
		// only for groups, projects show as leaves and expanding never asks the service for their
		// children.
		treeLoader = new BaseTreeLoader<BeanModel>(controllerProxy,  beanmModelReader) {
			@Override
			public boolean hasChildren(BeanModel parent) {
				TransitionTreeModel projectTree=((TransitionTreeModel)parent.getBean());
				
				// only project groups have child nodes
				return ((projectTree) instanceof ProjectGroupTreeModel);
			}
		};

		return treeLoader;
	}
	
/**
 * Method used to return the project tree proxy
 * @return {@link RpcProxy}
 */
	private RpcProxy<List<TransitionTreeModel>> getProjectTreeProxy() {

		RpcProxy<List<TransitionTreeModel>> controllerProxy = new RpcProxy<List<TransitionTreeModel>>() {
			@Override
			protected void load(Object loadConfig, final AsyncCallback<List<TransitionTreeModel>> callback) {
				// The root load arrives with a null config. A child load arrives with the parent's
				// BeanModel, which is unwrapped so that the service gets the TransitionTreeModel
				// node itself.
				if (loadConfig != null) {
					BeanModel fileBeanModel = ((BeanModel) loadConfig);
					loadConfig = fileBeanModel.getBean();
				}
				try {
					// The call is asynchronous. On success the list goes straight to the loader's
					// callback, which turns it into tree nodes under the requested parent.
					Util.getTransitionDashboardService().getAllTransitionProjectAndGroupList((TransitionTreeModel) loadConfig,
							new AsyncCallback<List<TransitionTreeModel>>() {
						public void onFailure(Throwable caught) {
											ClientUtils.unmaskView();	
											unMaskCenterPanel();
											 // The masks are removed before the timeout check, so
											 // they are cleared even when the session helper takes
											 // over and the error dialog is skipped.
											 if (TransitionSessionTimeOutUtil.handleFailure(caught)) return;

											handleTreePanelLoadFailure(caught);
										}

										public void onSuccess(List<TransitionTreeModel> result) {
											callback.onSuccess(result);
										}
									});
				} catch (Exception exception) {
						// This catches exceptions thrown while the service call is being made. It
						// skips the session-timeout check and always shows the error dialog.
						ClientUtils.unmaskView();
						unMaskCenterPanel();
						handleTreePanelLoadFailure(exception);
				}
			}
		};
		return controllerProxy;
	}

	
	/**
	 * Method used to handle tree panel load failure
	 * @param caught
	 */
	private void handleTreePanelLoadFailure(Throwable caught) {
		// unMaskCenterPanel acts only while the panel is masked, so repeating it after the
		// callers' own call has no further effect.
		unMaskCenterPanel();
		MessageBox errorDialogBox = MessageBoxUtil.showErrorDialog(caught.getMessage());
		errorDialogBox.addCallback(new Listener<MessageBoxEvent>() {
			public void handleEvent(MessageBoxEvent be) {
				// Only the button with item id "ok" opens a fresh home view in the home tab. Any
				// other button just closes the dialog.
				if (be.getButtonClicked().getItemId().equals("ok")){
					EntryModel entry = new EntryModel(TransitionTabEnum.HOME, new HomeViewImpl(), false);
			    	TabPanelController.goTo(entry);
				}
			}
		});
	}
	
	/**
	 * Method used to un mask center panel
	 */
	private void unMaskCenterPanel(){
		// The center panel is looked up in the GXT Registry under "centerPanel". If nothing is
		// registered, nothing happens, and the cursor is reset only when a mask is actually
		// removed.
		ContentPanel viewport = (ContentPanel) Registry.get("centerPanel");
		if(viewport != null) {
			if(viewport.isMasked()){
				viewport.unmask();
				ClientUtils.showDefaultCursor();
			}
		}
	}

	public final TreeLoader<BeanModel> getTreeLoader() {
		return treeLoader;
	}

	/**
	 * The setters replace only the field. They do not rewire the panel, store or loader built in
	 * the constructor.
	 */
	public final void setTreeLoader(TreeLoader<BeanModel> treeLoader) {
		this.treeLoader = treeLoader;
	}

	public final TreePanel<BeanModel> getTreePanel() {
		return treePanel;
	}

	public final void setTreePanel(TreePanel<BeanModel> treePanel) {
		this.treePanel = treePanel;
	}

	public final TreeStore<BeanModel> getTreeStore() {
		return treeStore;
	}

	public final void setTreeStore(TreeStore<BeanModel> treeStore) {
		this.treeStore = treeStore;
	}
	

}
